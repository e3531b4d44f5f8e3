package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.report.dao.SystematicWithdrawalDAO;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawDataItem;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

public class PlanDAO extends ReportServiceBaseDAO {
	
	/**
	 * Passed as the caller name whenever a connection is requested.
	 */
	private static final String className = PlanDAO.class.getName();
	/**
	 * Left outer joins keep the contract row even when the plan or vesting method rows are absent.
	 */
	private static String SQL_CREDITING_METHOD = "select pvm.service_credit_method_ind from EZK100.contract_cs cc "+
	        "left outer join EZK100.plan p on cc.plan_id = p.plan_id "+
			"left outer join EZK100.plan_vesting_method pvm on p.plan_id = pvm.plan_id where cc.contract_id = ?";
	
	
	public Map<String, ClientContact> getClientContact(int contractNumber) throws SystemException {
		final String methodName = "getClientContact";
		Map<String, ClientContact> contactInfo = null;
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		
		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(getClientContactQuery());
			statement.setInt(1,contractNumber);
			statement.execute();
			resultSet =  statement.getResultSet();
			
			// The map is created before rows are read, so a contract with no matching contacts
			// returns an empty map rather than null.
			contactInfo = new HashMap<String, ClientContact>();
			ClientContact clientContact = null;
			String optionCode  = null;			
			PhoneNumber phoneNumber = null;	
			FaxNumber faxNumber = null;
			
			if(resultSet != null) {
				while(resultSet.next()) {
					clientContact = new ClientContact();
					clientContact.setUserProfileId(resultSet.getBigDecimal("USER_PROFILE_ID"));
					clientContact.setContractId(resultSet.getInt("CONTRACT_ID"));					
					clientContact.setSecurityRoleCode(resultSet.getString("SECURITY_ROLE_CODE"));
					clientContact.setFirstName(resultSet.getString("FIRST_NAME"));
					clientContact.setLastName(resultSet.getString("LAST_NAME"));
					clientContact.setContactId(resultSet.getInt("CONTACT_ID"));
					if(!StringUtils.isEmpty(resultSet
							.getString("CONTACT_OPTION_CODE"))) {
						// A row with a blank option code reuses the key from the previous row,
						// because optionCode is declared outside the loop and only reassigned when
						// the column has text.
						optionCode = resultSet.getString("CONTACT_OPTION_CODE")
								.trim();
						}						
					
					phoneNumber = new PhoneNumber();
					phoneNumber.setAreaCode(resultSet.getString("PHONE_AREA_CODE"));
					phoneNumber.setPhonePrefix(resultSet.getString("PHONE_NO_PREFIX"));
					phoneNumber.setPhoneSuffix(resultSet.getString("PHONE_NO_SUFFIX"));
					clientContact.setPhone(phoneNumber);
					clientContact.setExtension(resultSet.getString("EXTENSION_NO"));
					
					faxNumber = new FaxNumber();
					faxNumber.setAreaCode(resultSet.getString("FAX_AREA_CODE"));
					faxNumber.setFaxPrefix(resultSet.getString("FAX_NO_PREFIX"));
					faxNumber.setFaxSuffix(resultSet.getString("FAX_NO_SUFFIX"));
					clientContact.setFax(faxNumber);
					// The map keeps one contact per option code. A later row with the same code
					// replaces the earlier one, so when a holder has several work phone or fax
					// rows, the last row fetched wins.
					contactInfo.put(optionCode, clientContact);
				}
			}
		}catch (SQLException e) {
			throw new SystemException(e, className, "getClientContact",
		
		new StringBuffer("getClientContact")
						.append(" failed for contract [").append(contractNumber)
						.append("]").toString());
		
		} finally {
			close(statement, connection);
		}
		return contactInfo;
	}
	
	/**
	 * Builds the query for the client mail, trustee mail and statement recipient
	 * contacts of a contract, together with their work phone and fax numbers.
	 */
	private static String getClientContactQuery() {
		StringBuilder qryBuilder = new StringBuilder(1000);
		qryBuilder.append("WITH CONTACT_INFO (PERMISSION_HOLDER_ID,USER_PROFILE_ID,CONTRACT_ID,SECURITY_ROLE_CODE,FIRST_NAME, ")
		.append("LAST_NAME,CONTACT_ID,CONTACT_OPTION_CODE) AS (SELECT PH.PERMISSION_HOLDER_ID,UC2.USER_PROFILE_ID, ")
		.append("UC2.CONTRACT_ID, UC2.SECURITY_ROLE_CODE, UP.FIRST_NAME, UP.LAST_NAME , CT.CONTACT_ID, CO.CONTACT_OPTION_CODE ")
		.append("FROM ").append("PSW100.").append("USER_CONTRACT UC1 ")
		.append("INNER JOIN ").append("PSW100.").append("USER_PROFILE UP ON UC1.USER_PROFILE_ID = UP.USER_PROFILE_ID ")
		.append("INNER JOIN ").append("PSW100.").append("USER_CONTRACT UC2 ON UC1.USER_PROFILE_ID = UC2.USER_PROFILE_ID ")
		.append("INNER JOIN ").append("PSW100.").append("PERMISSION_HOLDER PH ")
		.append("ON UC2.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID AND UC2.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID ")
		.append("LEFT OUTER JOIN ").append("PSW100.").append("CONTACT CT ON CT.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID ")
		.append("LEFT OUTER JOIN ").append("PSW100.").append("CONTACT_OPTION CO ON CT.CONTACT_ID = CO.CONTACT_ID ")
		.append("WHERE UC1.CONTRACT_ID = UC2.CONTRACT_ID ")
		.append("AND UC1.CONTRACT_ID = ? AND (CONTACT_OPTION_CODE='")
		.append(ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode())
		.append("' OR CONTACT_OPTION_CODE='")
		.append(ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode())
		.append("' OR CONTACT_OPTION_CODE='")
		.append(ContactOptionType.STATEMENT_RECIPIENT.getCode())
		.append("') ) ,")
		.append("CMPHONEFAX (PERMISSION_HOLDER_ID,PHONE_AREA_CODE,PHONE_NO_PREFIX,PHONE_NO_SUFFIX,EXTENSION_NO,DEVICE_TYPE_CODE) ")
		.append("AS ( SELECT CT.PERMISSION_HOLDER_ID,CP.AREA_CODE AS PHONE_AREA_CODE, CP.PHONE_NO_PREFIX, CP.PHONE_NO_SUFFIX, ")
		.append("CP.EXTENSION_NO, CP.DEVICE_TYPE_CODE ")
		.append("FROM  PSW100.CONTACT_METHOD CM, PSW100.CONTACT_PHONE CP,").append("PSW100.")
		.append("CONTACT CT,CONTACT_INFO  ")
		.append("WHERE  CM.CONTACT_METHOD_TYPE_CODE = 'PH' AND  CM.CONTACT_METHOD_PURPOSE_CODE = 'WO' AND  CT.CONTACT_ID = CM.CONTACT_ID ")
		.append("AND  CM.CONTACT_ID = CP.CONTACT_ID AND  CM.SEQUENCE_NO = CP.SEQUENCE_NO AND CT.PERMISSION_HOLDER_ID=CONTACT_INFO.PERMISSION_HOLDER_ID) ")
		.append("SELECT CT.PERMISSION_HOLDER_ID,CT.USER_PROFILE_ID,CT.CONTRACT_ID,CT.SECURITY_ROLE_CODE,CT.FIRST_NAME, ")
		.append("CT.LAST_NAME, CT.CONTACT_ID,CT.CONTACT_OPTION_CODE, CMPHONE.PHONE_AREA_CODE,CMPHONE.PHONE_NO_PREFIX, ")
		.append("CMPHONE.PHONE_NO_SUFFIX,CMPHONE.EXTENSION_NO,CMFAX.FAX_AREA_CODE,CMFAX.FAX_NO_PREFIX,CMFAX.FAX_NO_SUFFIX  ")
		.append("FROM ")
		.append("CONTACT_INFO CT LEFT OUTER JOIN (SELECT PERMISSION_HOLDER_ID,PHONE_AREA_CODE,PHONE_NO_PREFIX, ")
		.append("PHONE_NO_SUFFIX,EXTENSION_NO FROM CMPHONEFAX WHERE DEVICE_TYPE_CODE='PH') AS CMPHONE ")
		.append("ON CMPHONE.PERMISSION_HOLDER_ID=CT.PERMISSION_HOLDER_ID LEFT OUTER JOIN  (SELECT PERMISSION_HOLDER_ID,PHONE_AREA_CODE ")
		.append("AS FAX_AREA_CODE,PHONE_NO_PREFIX AS FAX_NO_PREFIX,PHONE_NO_SUFFIX AS FAX_NO_SUFFIX  FROM CMPHONEFAX ")
		.append("WHERE DEVICE_TYPE_CODE='FA') AS CMFAX ON CMFAX.PERMISSION_HOLDER_ID=CT.PERMISSION_HOLDER_ID FOR FETCH ONLY ");	
		
		
		return qryBuilder.toString();
	}
	public void loadContractHolderName(Integer contractId,
			PlanData planData) throws SystemException {

		ContractContact contractContact = null;

		try {
			contractContact = ContractDAO.getContractHolderName(contractId);
			// planData is left unchanged when no contract holder is found.
			if (contractContact != null) {				
				planData.setContractHolderName(contractContact);
			}

		} catch (SystemException se) {
			// The cause is wrapped so the contract id appears in the error message.
			throw new SystemException(se,
					"loadContractHolderName() failed for contract "
							+ contractId);
		}
	}				
	
	private boolean isOverrideRequired(Integer contractId){
			Connection conn = null;
			PreparedStatement statement = null;
			ResultSet rs = null;		
			int count = 0;
			try {				
				conn = getReadUncommittedConnection(className, "jdbc/customerService");
				// Only override rows whose END_DATE is 9999-12-31 are counted.
				statement = conn.prepareStatement("select count(*) from ACW100. DOCUMENT_VARIABLE_OVERRIDE where contract_id = ? and DOCUMENT_VARIABLE = 'dPlanName' and END_DATE = '9999-12-31'");
				statement.setInt(1, contractId);
				statement.execute();
				rs = statement.getResultSet();
				if(rs != null) {
			        while (rs.next()) {
			            count = rs.getInt(1);
			        }
			      }
			} catch (SQLException e) {
			    // Failures here are printed, not thrown, so callers cannot tell a failed lookup
			    // from "no override".
			    System.out.println("isOverrideRequired failed for contract["+contractId+"]");
			} catch (SystemException e) {
				e.printStackTrace();
			} finally {
				close(statement, conn);
			}
			// Only exactly one current override row counts. Zero rows, more than one row, or any
			// swallowed error all give false.
			if (count == 1)
				return true;
			else
				return false;
	}
	
	private static void invalidatePlanName(int contractId){
		PreparedStatement stmt = null;
		Connection conn = null;
		try{			
	        stmt = null;
	        conn = getReadUncommittedConnection(className, "jdbc/customerService");
	        // Parameter 1 is the contract id and parameter 2 is the document variable name. Errors
	        // are printed and swallowed, so the caller never learns whether the update ran.
	        stmt = conn.prepareStatement(SQL_UPDATE_DOCUMENT_VARIABLE_OVERRIDE);
	        stmt.setInt(1,contractId);
	        stmt.setString(2, "dPlanName");
	        stmt.executeUpdate();	        
		}catch (SQLException e) {
		    System.out.println("isOverrideRequired failed for contract["+contractId+"]");
		} catch (SystemException e) {
		    e.printStackTrace();
		} finally {			
			close(stmt, conn);
		}
	}
	
	public Boolean getPlaDataWithdrawalStatusReasonCode (Integer contractNumber) throws SystemException {
		Boolean withdrawalStatusReasonCode = false;
		final List<SystematicWithdrawDataItem> reportItems;
		
		try {
			reportItems = SystematicWithdrawalDAO.getSystematicWithdrawalData(contractNumber, null);
		} catch (ReportServiceException ae) {
			throw new SystemException(ae, "getPlaDataWithdrawalStatusReasonCode() failed for contract "+ contractNumber);
		}	
		
		// A null or empty report gives false.
		if (null != reportItems && !reportItems.isEmpty()) {
			final Iterator iterator = reportItems.iterator();
			while (iterator.hasNext()) {
				SystematicWithdrawDataItem item = (SystematicWithdrawDataItem) iterator.next();
				// True as soon as any installment withdrawal is pending or active. The status
				// match ignores case.
				if(item.getWdType().equalsIgnoreCase("Installment") && (item.getWdStatus().equalsIgnoreCase(SystematicWithdrawalReportUtility.WDStatusCodes.PENDING.getCode()) || item.getWdStatus().equalsIgnoreCase(SystematicWithdrawalReportUtility.WDStatusCodes.ACTIVE.getCode()))) {
					withdrawalStatusReasonCode = true;
					break;
				} 
			}
		}
		return withdrawalStatusReasonCode;
	}
	
	
	/**
	 * @param contractId
	 * @return the contract issued state code
	 * @throws SystemException
	 * 
	 */
	public static String getContractIssuedStateCode(int contractId) throws SystemException {

		Connection connection = null; 
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String result = null;

		try {

			connection = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement("SELECT contract_issued_state_code FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID=? for read only");

			statement.setInt(1, contractId);
			statement.execute();

			resultSet = statement.getResultSet();

			if (resultSet != null) {

				// If more than one row comes back, the last one read is kept. No row leaves the
				// result null.
				while (resultSet.next()) {
					result = resultSet.getString(1);
				}
			}

		} catch (SQLException sqle) {
			
			throw new SystemException(
					sqle,
					"Method: getContractIssuedStateCode(contractId) failed to execute select against contract issued state code for contractId=" + contractId);

		} finally {

			close(statement, connection);
		}
		return result;

	}
	
	
	/**
	 * @return String
	 * @throws SystemException
	 * 
	 */
	
	public static String getEEDEFEarningsFlagInd(Integer contractNumber) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String eEDEFEarningsFlagInd = null;

		try {

			connection = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement("SELECT eedef_earnings_allowed_ind FROM EZK100.PLAN_WITHDRAWAL_REASON WHERE plan_id=? AND withdrawal_reason_code='HA' for read only");

			statement.setInt(1, contractNumber);
			statement.execute();

			resultSet = statement.getResultSet();

			if (resultSet != null) {

				while (resultSet.next()) {
					// A row with a null flag yields an empty string, while no matching row leaves
					// the result null. Callers can tell the two apart. If several rows match, the
					// last one read wins.
					eEDEFEarningsFlagInd = StringUtils.trimToEmpty(resultSet.getString(1));
				}
			}

		} catch (SQLException sqle) {
			throw new SystemException(
					sqle,
					"Method: getEEDEFEarningsFlagInd(contractId) failed to select eedef earnings flag ind" + contractNumber);
		} finally {
			close(statement, connection);
		}
		return eEDEFEarningsFlagInd;

	}
	
	/**
	 * checkHardshipWithdrawalsOnApollo
	 * 
	 * @param contractNumber
	 *            the Contract Id
	 * @return boolean
	 * 
	 * @throws SystemException
	 * 
	 */
	public static boolean checkHardshipWithdrawalsOnApollo(
			Integer contractNumber) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		boolean checkHardshipAvailable = false;
		int hardshipWithdrawalsCount = 0;

		try {

			connection = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement("SELECT count(*) FROM PSW100.contract_transaction WHERE contract_id=? AND transaction_type_code='WD' and transaction_reason_code='HA' and transaction_status_code in ('WB', 'SI' , 'LG', 'SM') and interest_rate_effective_date >= '2019-01-01' for read only");

			statement.setInt(1, contractNumber);
			statement.execute();

			resultSet = statement.getResultSet();

			if (resultSet != null) {

				while (resultSet.next()) {
					hardshipWithdrawalsCount = resultSet.getInt(1);
				}
			}
			// Any matching hardship withdrawal in one of the listed statuses makes this true. Zero
			// rows leaves it false.
			if (hardshipWithdrawalsCount > 0) {
				checkHardshipAvailable = true;
			}

		} catch (SQLException sqle) {
			throw new SystemException(
					sqle,
					"Method: checkHardshipWithdrawalsOnApollo(contractId) failed to select hardship withdrawals on apollo"
							+ contractNumber);
		} finally {
			close(statement, connection);
		}
		return checkHardshipAvailable;
	}
	
	/**
	 * Description        : Method is used to get the vesting crediting method for the plan of the contract.
	 * @param contractId  : the contract id.
	 * @return vestingcreditingMethod : String
	 * @throws SystemException
	 * 
	 */
	public static String getVestingCreditingMethod(int contractId) throws SystemException {
		String vestingCreditingMethod = null;
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			con = getReadUncommittedConnection(className,
					"jdbc/customerService");
			stmt = con.prepareStatement(SQL_CREDITING_METHOD);
			stmt.setInt(1, contractId);
			rs = stmt.executeQuery();
			
			// Only the first row is read. The joins are outer, so a contract without a plan or
			// vesting method gives a null column, and a missing contract also gives null.
			if (rs.next()){
				vestingCreditingMethod = rs.getString(1);
			}
			
		} catch (SQLException sqle) {			
			throw new SystemException(
					sqle,
					"getVestingCreditingMethod(contractId) failed to get vesting crediting Method for contract: " + contractId);
		}
		
		finally {
			close(stmt, con);
		}
		return vestingCreditingMethod;
	}	

				
}
