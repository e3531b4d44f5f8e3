/*
 * Reads and updates a participant's address through stored procedure calls, keyed either by
 * profile id plus contract number or by contract number plus participant identifier. Each static
 * method gets a connection to "jdbc/customerService" from the inherited getDefaultConnection,
 * prepares one call string, binds inputs by position, registers out parameters, executes, reads
 * the outputs and then closes the statement and connection in a finally block. The two readers
 * turn the procedure's result code into an AddressVO: 0 gives a full address, -1 gives an
 * identity-only object flagged as address-not-found, and any other code gives null. The two
 * updaters return the procedure's integer code as it comes back. Every SQLException is wrapped in
 * a SystemException whose message carries the inputs, and the class holds no state beyond its
 * constants and logger.
 */
package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.util.NameResolutionUtil;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * All methods are static and share nothing but the constants below, so calls from different
 * threads each use their own connection and statement.
 */
public class AddressDAO extends BaseDatabaseDAO {

    private static final Logger logger = Logger.getLogger(AddressDAO.class);
    /**
     * Passed to getDefaultConnection and to every SystemException so that connection use and
     * failures name this class.
     */
    private static final String className = AddressDAO.class.getName();

    /**
     * Each placeholder is bound or registered by position in the matching method, so adding or
     * moving a procedure parameter means changing both this string and every later index in that
     * method.
     */
    private static final String GET_ADDRESS_BY_PROFILE_ID = "call EZK100.GET_ADDRESS_BY_PROFILE_ID(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    private static final String GET_ADDRESS_BY_PARTICIPANT_IDENTIFIER = "call EZK100.GET_ADDRESS_BY_PARTICIPANT_IDENTIFIER(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    private static final String UPDATE_ADDRESS_BY_PROFILE_ID = "call EZK100.UPDATE_ADDRESS_BY_PROFILE_ID(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    private static final String UPDATE_ADDRESS_BY_PARTICIPANT_IDENTIFIER = "call EZK100.UPDATE_ADDRESS_BY_PARTICIPANT_IDENTIFIER(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * getAddressByProfileId
     * 
     * Executes the GET_ADDRESS_BY_PROFILE_ID stored procedure in order to
     * get the address and related attributes.
     * 
     * @param profileId
     * @param contractNumber
     * @param effectiveDate
     * @return AddressVO
     * @throws SystemException
     */
    public static AddressVO getAddressByProfileId(long profileId,
            int contractNumber, Timestamp effectiveDate) throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("entry -> getAddressByProfileId");

        // Stays null unless the result code is 0 or -1, so a caller gets null for -2 and for any
        // code not handled below.
        AddressVO vo = null;

        Connection conn = null;
        CallableStatement statement = null;

        try {
            // Both handles start as null and are assigned inside the try block, so the finally
            // block can pass whatever was opened to close.
            conn = getDefaultConnection(className,
                    "jdbc/customerService");
            statement = conn.prepareCall(GET_ADDRESS_BY_PROFILE_ID);

            if (logger.isDebugEnabled())
                logger.debug("Calling Stored Procedure: "
                        + GET_ADDRESS_BY_PROFILE_ID);

            // The procedure's profile id is bound as a decimal, and new BigDecimal(long) converts
            // exactly, so 123456789 becomes 123456789 with no scale.
            statement.setBigDecimal(1, new BigDecimal(profileId));
            statement.setInt(2, contractNumber);
            // A missing effective date is sent as an SQL NULL typed as TIMESTAMP rather than
            // passing a null object to setTimestamp.
            if (effectiveDate != null)
                statement.setTimestamp(3, effectiveDate);
            else
                statement.setNull(3, Types.TIMESTAMP);
            // Out parameters run from 4 to 31, and each registered type must match the getter used
            // later, for example DECIMAL read with getBigDecimal. The result code sits at 29,
            // between the sort code and the address type.
            statement.registerOutParameter(4, Types.DECIMAL); // PROFILEID
            statement.registerOutParameter(5, Types.INTEGER); // CONTRACTNUMBER
            statement.registerOutParameter(6, Types.TIMESTAMP); // EFFECTIVETIMESTAMP
            statement.registerOutParameter(7, Types.TIMESTAMP); // ENDTIMESTAMP
            statement.registerOutParameter(8, Types.VARCHAR); // ADDRESS_LINE_1
            statement.registerOutParameter(9, Types.VARCHAR); // ADDRESS_LINE_2
            statement.registerOutParameter(10, Types.VARCHAR); // CITY
            statement.registerOutParameter(11, Types.VARCHAR); // StateCode
            statement.registerOutParameter(12, Types.VARCHAR); // ZIPCODE
            statement.registerOutParameter(13, Types.VARCHAR); // COUNTRY
            statement.registerOutParameter(14, Types.DATE); // BIRTHDATE
            statement.registerOutParameter(15, Types.VARCHAR); // LASTUPDATEDBY_USERID
            statement.registerOutParameter(16, Types.VARCHAR); // LASTUPDATEDBY_FIRSTNAME
            statement.registerOutParameter(17, Types.VARCHAR); // LASTUPDATEDBY_LASTNAME
            statement.registerOutParameter(18, Types.VARCHAR); // LASTUPDATEDBY_PRINOPALMIT
            statement.registerOutParameter(19, Types.INTEGER); // submissionId
            statement.registerOutParameter(20, Types.VARCHAR); // USERROLECODE
            statement.registerOutParameter(21, Types.TIMESTAMP); // CREATED TIMESTAMP
            statement.registerOutParameter(22, Types.VARCHAR); // FIRST_NAME
            statement.registerOutParameter(23, Types.VARCHAR); // MIDDLE_NAME
            statement.registerOutParameter(24, Types.VARCHAR); // LAST_NAME
            statement.registerOutParameter(25, Types.VARCHAR); // EMPLOYEEIDENTIFIER
            statement.registerOutParameter(26, Types.VARCHAR); // SSN
            statement.registerOutParameter(27, Types.DECIMAL); // PARTICIPANT_IDENTIFIER
            statement.registerOutParameter(28, Types.VARCHAR); // contractsortCode from RK_PLSRCE
            statement.registerOutParameter(29, Types.INTEGER); // RETURN_CODE
            statement.registerOutParameter(30, Types.DECIMAL); // AddressTypeId   
            statement.registerOutParameter(31, Types.VARCHAR); // EmploymentStatusCode
       
            statement.execute();
            
            // JDBC getInt returns 0 for an SQL NULL, so a procedure that leaves the result code
            // unset is handled like a success.
            int resultCode = statement.getInt(29);

            // Code -1 means the person was found without an address. Only the profile, contract,
            // birth date, names, ids, SSN, sort code and employment status are copied, and the
            // address lines, timestamps and updater fields keep the AddressVO defaults.
            if (resultCode == -1) {
                vo = new AddressVO();
                vo.setAddressNotFound(true);
                // longValue is called directly on the out value, so this branch relies on the
                // procedure returning a non-null profile id.
                vo.setProfileId(statement.getBigDecimal(4).longValue());
				// The contract number is returned as a string, so 12345 becomes "12345". A NULL
				// contract would read as 0 and become "0".
				vo.setContractId(String.valueOf(statement.getInt(5)));
				vo.setBirthDate(statement.getDate(14));
				vo.setFirstName(statement.getString(22));
				vo.setMiddleName(statement.getString(23));
				vo.setLastName(statement.getString(24));
				vo.setEmployeeId(statement.getString(25));
				vo.setSsn(statement.getString(26));
				vo.setEmploymentStatusDescription(statement.getString(31));
				// A NULL participant identifier is stored as 0 rather than failing on longValue.
				vo.setParticipantId (statement.getBigDecimal(27) == null ? 0 : statement.getBigDecimal(27).longValue());
  				vo.setContractSortOptionCode(statement.getString(28));
									
				
            } else if (resultCode == -2) {
                // Code -2 returns null, which callers cannot tell apart from an unhandled code.
                vo = null;
            } else if (resultCode == 0) {
                // Code 0 copies every read column, including the validity window (effective and
                // end timestamps) and the last-updated details.
                vo = new AddressVO();
                vo.setAddressNotFound(false);
                vo.setProfileId(statement.getBigDecimal(4).longValue());
                vo.setContractId(String.valueOf(statement.getInt(5)));
                vo.setEffectiveTS(statement.getTimestamp(6));
                vo.setEndTS(statement.getTimestamp(7));
                vo.setAddressLine1(statement.getString(8));
                vo.setAddressLine2(statement.getString(9));
                vo.setCity(statement.getString(10));
                vo.setStateCode(statement.getString(11));
                vo.setZipCode(statement.getString(12));
                vo.setCountry(statement.getString(13));
                vo.setBirthDate(statement.getDate(14));
                vo.setLastUpdatedByUserId(statement.getString(15));
                vo.setLastUpdatedByFirstName(statement.getString(16));
                vo.setLastUpdatedByLastName(statement.getString(17));
                vo.setLastUpdatedSource(statement.getString(18));
                // getInt turns a NULL submission id into 0.
                vo.setSubmissionId(statement.getInt(19));
                vo.setLastUpdatedByUserIdType(statement.getString(20));
                vo.setCreatedTS(statement.getTimestamp(21));
                vo.setFirstName(statement.getString(22));
				vo.setMiddleName(statement.getString(23));
				vo.setLastName(statement.getString(24));
				vo.setEmployeeId(statement.getString(25));
				vo.setSsn(statement.getString(26));
				// Read once into a local so the NULL check and the conversion use the same value,
				// and NULL maps to 0.
				BigDecimal participantId = statement.getBigDecimal(27);
				vo.setParticipantId(participantId == null ? 0
						: participantId.longValue());
				vo.setContractSortOptionCode(statement.getString(28));
				vo.setEmploymentStatusDescription(statement.getString(31));
            }
        } catch (SQLException e) {
            // The message includes all three inputs. A null effective date appears as the text
            // "null".
            throw new SystemException(
                    e,
                    className,
                    "getAddressByProfileId",
                    "Problem occurred during GET_ADDRESS_BY_PROFILE_ID stored proc call. Input parameters are contractNumber:"
                            + contractNumber + ", profileId:" + profileId
                            + ", effectiveDate:" + effectiveDate);
        } finally {
            // Runs on success and on the wrapped failure alike, so the connection is released
            // before the SystemException reaches the caller.
            close(statement, conn);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getAddressByProfileId");

        // Null here means result code -2 or a code this method does not handle.
        return vo;
    }

    /**
     * getAddressByParticipantIdentifier
     * 
     * Executes the GET_ADDRESS_BY_PARTICIPANT_IDENTIFIER stored procedure in
     * order to get the address and related attributes.
     * 
     * @param contractNumber
     * @param participantIdentifier
     * @return AddressVO
     * @throws SystemException
     */
    public static AddressVO getAddressByParticipantIdentifier(
            int contractNumber, String participantIdentifier)
            throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("entry -> getAddressByParticipantIdentifier");

        // Same contract as the profile lookup: null unless the result code is 0 or -1.
        AddressVO vo = null;

        Connection conn = null;
        CallableStatement statement = null;

        try {
            conn = getDefaultConnection(className,
                    "jdbc/customerService");
            statement = conn.prepareCall(GET_ADDRESS_BY_PARTICIPANT_IDENTIFIER);

            if (logger.isDebugEnabled())
                logger.debug("Calling Stored Procedure: "
                        + GET_ADDRESS_BY_PARTICIPANT_IDENTIFIER);

            // The contract number goes in as an int and the participant identifier as a string.
            // There is no date input, unlike the profile lookup.
            statement.setInt(1, contractNumber);
            statement.setString(2, participantIdentifier);
            // The out layout differs from the profile lookup: the sort code is at 21 and the
            // result code at 27. Indices cannot be copied between the two methods.
            statement.registerOutParameter(3, Types.DECIMAL); // PROFILE
            statement.registerOutParameter(4, Types.INTEGER); // CONTRACTNUMBER
            statement.registerOutParameter(5, Types.TIMESTAMP); // EFFECTIVETIMESTAMP
            statement.registerOutParameter(6, Types.TIMESTAMP); // ENDTIMESTAMP
            statement.registerOutParameter(7, Types.VARCHAR); // ADDRESS_LINE_1
            statement.registerOutParameter(8, Types.VARCHAR); // ADDRESS_LINE_2
            statement.registerOutParameter(9, Types.VARCHAR); // CITY
            statement.registerOutParameter(10, Types.VARCHAR); // StateCode
            statement.registerOutParameter(11, Types.VARCHAR); // ZIPCODE
            statement.registerOutParameter(12, Types.VARCHAR); // COUNTRY
            statement.registerOutParameter(13, Types.DATE); // BIRTHDATE
            statement.registerOutParameter(14, Types.VARCHAR); // LASTUPDATEDBY_USERID
            statement.registerOutParameter(15, Types.VARCHAR); // LASTUPDATEDBY_FIRSTNAME
            statement.registerOutParameter(16, Types.VARCHAR); // LASTUPDATEDBY_LASTNAME
            statement.registerOutParameter(17, Types.VARCHAR); // LASTUPDATEDBY_PRINOPALMIT
            statement.registerOutParameter(18, Types.INTEGER); // SUBMISSION
            statement.registerOutParameter(19, Types.VARCHAR); // USERROLECODE
            statement.registerOutParameter(20, Types.TIMESTAMP); // CREATED TIMESTAMP
            statement.registerOutParameter(21, Types.VARCHAR); // CONTRACTSORTCODE
            statement.registerOutParameter(22, Types.VARCHAR); // FIRST_NAME
            statement.registerOutParameter(23, Types.VARCHAR); // MIDDLE_NAME
            statement.registerOutParameter(24, Types.VARCHAR); // LAST_NAME
            statement.registerOutParameter(25, Types.VARCHAR); // EMPLOYEEIDENTIFIER
            statement.registerOutParameter(26, Types.VARCHAR); // SSN
            statement.registerOutParameter(27, Types.INTEGER);
            statement.registerOutParameter(28, Types.DECIMAL); // AddressTypeId
            statement.registerOutParameter(29, Types.VARCHAR); // EmploymentStatusCode
          
            statement.execute();
            

            // Result code is set by SP instead of error code
            int resultCode = statement.getInt(27);
            // Code -1 copies identity fields only. Unlike the profile lookup, the participant id
            // is not set in this branch and keeps its AddressVO default.
            if (resultCode == -1) {
                vo = new AddressVO();
                vo.setAddressNotFound(true);
                vo.setProfileId(statement.getBigDecimal(3).longValue());
                vo.setContractId(String.valueOf(statement.getInt(4)));
                vo.setBirthDate(statement.getDate(13));
                vo.setFirstName(statement.getString(22));
				vo.setMiddleName(statement.getString(23));
				vo.setLastName(statement.getString(24));
				vo.setEmployeeId(statement.getString(25));
				vo.setSsn(statement.getString(26));
				
                vo.setContractSortOptionCode(statement.getString(21));
                vo.setEmploymentStatusDescription(statement.getString(29));
				
			} else if (resultCode == -2
					|| resultCode == -3) {
                // Codes -2 and -3 both yield null, as does any code not listed here.
                vo = null;
            } else if (resultCode == 0) {
                // Code 0 maps out positions 3 to 26 and 29 onto the value object, with the sort
                // code read at 21 before the names.
                vo = new AddressVO();
                vo.setAddressNotFound(false);
                vo.setProfileId(statement.getBigDecimal(3).longValue());
                vo.setContractId(String.valueOf(statement.getInt(4)));
                vo.setEffectiveTS(statement.getTimestamp(5));
                vo.setEndTS(statement.getTimestamp(6));
                vo.setAddressLine1(statement.getString(7));
                vo.setAddressLine2(statement.getString(8));
                vo.setCity(statement.getString(9));
                vo.setStateCode(statement.getString(10));
                vo.setZipCode(statement.getString(11));
                vo.setCountry(statement.getString(12));
                vo.setBirthDate(statement.getDate(13));
                vo.setLastUpdatedByUserId(statement.getString(14));
                vo.setLastUpdatedByFirstName(statement.getString(15));
                vo.setLastUpdatedByLastName(statement.getString(16));
                vo.setLastUpdatedSource(statement.getString(17));
                vo.setSubmissionId(statement.getInt(18));
                vo.setLastUpdatedByUserIdType(statement.getString(19));
                vo.setCreatedTS(statement.getTimestamp(20));
                vo.setContractSortOptionCode(statement.getString(21));
                vo.setFirstName(statement.getString(22));
				vo.setMiddleName(statement.getString(23));
				vo.setLastName(statement.getString(24));
				vo.setEmployeeId(statement.getString(25));
				vo.setSsn(statement.getString(26));
				vo.setEmploymentStatusDescription(statement.getString(29));
            }
        } catch (SQLException e) {
        	// The trace goes to standard error as well as into the wrapped SystemException, so
        	// this failure is reported twice.
        	e.printStackTrace();
            throw new SystemException(
                    e,
                    className,
                    "getAddressByParticipantIdentifier",
                    "Problem occurred during GET_ADDRESS_BY_PARTICIPANT_IDENTIFIER stored proc call. Input parameters are contractNumber:"
                            + contractNumber + ", participantIdentifier:"
                            + participantIdentifier);
        } finally {
            // Closes whatever was opened, including after the SystemException above is thrown.
            close(statement, conn);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getAddressByParticipantIdentifier");

        return vo;
    }

    /**
     * updateAddressByParticipantIdentifier
     * 
     * Executes the UPDATE_ADDRESS_BY_PARTICIPANT_IDENTIFIER stored procedure in
     * order to update the address for the participant on the specified
     * contract.
     * 
     * @param contractNumber
     * @param participantIdentifier
     * @param vo
     * @return returnCode The return code from the DB2
     * @throws SystemException
     */
    public static int updateAddressByParticipantIdentifier(int contractNumber,
            String participantIdentifier, AddressVO vo) throws SystemException {
        // The caller's vo is changed in place: its country is replaced with the NameResolutionUtil
        // result before any connection is made, so the new value stays on the object even if the
        // call later fails.
        int returnCode = -10;
        long profileId = -1;

        // Resolve the country to its name before storing it
        vo.setCountry(NameResolutionUtil.getCountryName(vo.getCountry()));

        if (logger.isDebugEnabled())
            logger.debug("entry -> updateAddressByParticipantIdentifier");

        Connection conn = null;
        CallableStatement statement = null;

        try {
            conn = getDefaultConnection(className,
                    "jdbc/customerService");
            statement = conn.prepareCall(UPDATE_ADDRESS_BY_PARTICIPANT_IDENTIFIER);

            if (logger.isDebugEnabled())
                logger.debug("Calling Stored Procedure: "
                        + UPDATE_ADDRESS_BY_PARTICIPANT_IDENTIFIER);

            // The contract number is bound through the inherited intToBigDecimal, whereas the
            // profile update binds it with setInt.
            statement.setBigDecimal(1, intToBigDecimal(contractNumber));
            statement.setString(2, participantIdentifier);
            statement.setString(3, vo.getAddressLine1());
            statement.setString(4, vo.getAddressLine2());
            statement.setString(5, vo.getCity());
            statement.setString(6, vo.getStateCode());
            statement.setString(7, vo.getZipCode());
            statement.setString(8, vo.getCountry());
            statement.setString(9, vo.getLastUpdatedByUserId());
            statement.setString(10, vo.getLastUpdatedByFirstName());
            statement.setString(11, vo.getLastUpdatedByLastName());
            statement.setString(12, vo.getLastUpdatedSource());
            statement.setInt(13, vo.getSubmissionId());
            statement.setString(14, vo.getLastUpdatedByUserIdType());
            // Only this update sends the first and last name, at 15 and 16. The middle name is not
            // sent.
            statement.setString(15, vo.getFirstName());
            statement.setString(16, vo.getLastName());
            // 17 returns the profile id, 18 the return code, and 19 is registered as a decimal so
            // that every placeholder is covered.
            statement.registerOutParameter(17, Types.DECIMAL); // PROFILEID
            statement.registerOutParameter(18, Types.INTEGER); // RETURNCODE
            statement.registerOutParameter(19, Types.DECIMAL);
            statement.execute();

            // The profile id is checked for NULL before longValue, so a missing id leaves the
            // local at -1 instead of throwing.
            BigDecimal bigProfileId = statement.getBigDecimal(17);
            if (bigProfileId != null) {
                profileId = bigProfileId.longValue();
            }
            
            // The code is passed through unchanged. As with any getInt, an SQL NULL reads as 0.
            returnCode = statement.getInt(18);
        } catch (SQLException e) {
        	
            // The message appends vo.toString(), so vo must be non-null. It has already been
            // dereferenced for the country lookup anyway.
            throw new SystemException(
                    e,
                    className,
                    "updateAddressByParticipantIdentifier",
                    "Problem occurred during updateAddressByParticipantIdentifier stored proc call. Input parameters are contractNumber:"
                            + contractNumber
                            + ", participantIdentifier:"
                            + participantIdentifier
                            + ", Address:"
                            + vo.toString());
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- updateAddressByParticipantIdentifier");

        // The value comes from position 18 of the procedure call, because a failed call throws
        // instead of reaching this line.
        return returnCode;
    }

    /**
     * updateAddressByProfileId
     * 
     * Executes the UPDATE_ADDRESS_BY_PROFILE_ID stored procedure in order to
     * update the address for the participant on the specified profile.
     * 
     * @param profileId
     * @param contractNumber
     * @param vo
     *            The AddressVO with the new address data
     * @return returnCode The return code from the DB2
     * @throws SystemException
     */
    public static int updateAddressByProfileId(long profileId,
            int contractNumber, AddressVO vo) throws SystemException {
        // Unlike the participant update, the vo is sent as it stands, with no country resolution
        // and no name fields.
        int returnCode = -10;
        if (logger.isDebugEnabled())
            logger.debug("entry -> updateAddressByProfileId");

        Connection conn = null;
        CallableStatement statement = null;

        try {
            conn = getDefaultConnection(className,
                    "jdbc/customerService");
            statement = conn.prepareCall(UPDATE_ADDRESS_BY_PROFILE_ID);

            if (logger.isDebugEnabled())
                logger.debug("Calling Stored Procedure: "
                        + UPDATE_ADDRESS_BY_PROFILE_ID);

            // The profile id is converted exactly to a decimal, as in the profile lookup.
            statement.setBigDecimal(1, new BigDecimal(profileId));
            statement.setInt(2, contractNumber);
            // Positions 3 to 14 take the address and last-updated fields in the same order as the
            // participant update, so both procedures receive the same data in those slots.
            statement.setString(3, vo.getAddressLine1());
            statement.setString(4, vo.getAddressLine2());
            statement.setString(5, vo.getCity());
            statement.setString(6, vo.getStateCode());
            statement.setString(7, vo.getZipCode());
            statement.setString(8, vo.getCountry());
            statement.setString(9, vo.getLastUpdatedByUserId());
            statement.setString(10, vo.getLastUpdatedByFirstName());
            statement.setString(11, vo.getLastUpdatedByLastName());
            statement.setString(12, vo.getLastUpdatedSource());
            statement.setInt(13, vo.getSubmissionId());
            statement.setString(14, vo.getLastUpdatedByUserIdType());
            // Here the return code comes back at 15 and a decimal at 16, compared with 18 for the
            // return code in the participant update.
            statement.registerOutParameter(15, Types.INTEGER);
            statement.registerOutParameter(16, Types.DECIMAL);
            statement.execute();
            	
            // The procedure's code is returned without interpretation, and getInt reads an SQL
            // NULL as 0.
            returnCode = statement.getInt(15);
        } catch (SQLException e) {
            // The message names the inputs and the full vo, so the failing address can be found in
            // the logged exception.
            throw new SystemException(
                    e,
                    className,
                    "updateAddressByProfileId",
                    "Problem occurred during UPDATE_ADDRESS_BY_PROFILE_ID stored proc call. Input parameters are contractNumber:"
                            + contractNumber + ", profileId:" + profileId
                            + ", Address:" + vo.toString());
        } finally {
            // Releases the statement and connection whether the call succeeded or was wrapped in a
            // SystemException.
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- updateAddressByProfileId");

        // The caller decides what each return code means, because this method only relays it.
        return returnCode;
    }
}
