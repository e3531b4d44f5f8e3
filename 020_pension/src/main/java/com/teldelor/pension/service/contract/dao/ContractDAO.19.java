package com.teldelor.pension.service.contract.dao;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.contract.valueobject.GiflInfo;
import com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static lookups over contract data. Each method opens its own connection and closes it in
 * finally, and wraps a SQLException in SystemException.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

	public static final Logger logger = Logger.getLogger(ContractDAO.class);
	
	public static final String className = ContractDAO.class.getName();
	
	/**
	 * The fee is read by position from column 1.
	 */
	private static String SQL_GET_ANNUAL_GIFL_FEE = "select FEE_CHARGE_PERCENT from PSW100.CONTRACT_GIFL where CONTRACT_ID = ? and GIFL_VERSION_CD = ? for read only";
	
	/**
	 * The access code is read by position from column 1.
	 */
	private static String SQL_GET_ENROLLMENT_ACCESS_NUMBER = "select CONTRACT_ACCESS_CODE from PSW100.CONTRACT_CS where CONTRACT_ID= ? for read only";
	
	/**
	 * Columns are read by position: fee from column 1 and version from column 2. Reordering the
	 * select list would swap them.
	 */
	private static String SQL_GET_ANNUAL_GIFL_INFO_FOR_CONTRACT_NO = "select FEE_CHARGE_PERCENT,GIFL_VERSION_CD from PROP100.CONTRACT_GIFL where CONTRACT_ID = ? for fetch only";
	
	/**
	 * The inner join to client means a contract with no client row returns no row at all. The left
	 * join to plan lets plan_type_code be null when the contract has no plan.
	 */
	private static String IS_GOVERNMENT_PLAN = " select cs.product_id, p.plan_type_code, c.organization_type_code, c.industry_type_code  from prop100.contract_cs cs  inner join PSW100.client c on cs.client_id = c.client_id  left outer join PSW100.plan p on cs.plan_id = p.plan_id  where cs.contract_id = ?  for read only ";
	
	/**
	 * Holds the single placeholder bound as parameter 1 when looking up by participant id.
	 */
	private static String SQL_WHERE_CLAUSE_LIFE_INCOME_AMOUNT_INFO_FOR_PARTICPANT = " WHERE  LIA.PARTICIPANT_ID = ? ";
	
	/**
	 * Used instead of the participant WHERE fragment, never together with it. It refers to alias
	 * PG, so the base query it is appended to must define PG. It keeps exactly one placeholder, so
	 * only parameter 1 is bound.
	 */
	private static String SQL_JOIN_CLAUSE_LIFE_INCOME_AMOUNT_INFO_FOR_PROFILE_ID = " INNER JOIN PSW100. PARTICIPANT_CONTRACT PC                ON PC.PARTICIPANT_ID = PG.PARTICIPANT_ID  WHERE  PC.PROFILE_ID = ? ";
	
	/**
	 * Always appended last, after whichever WHERE fragment was chosen.
	 */
	private static String SQL_READ_ONLY_CLUSE = " FOR READ ONLY ";
	
	
	/**
	 * This method will retrieve the contract legal name using the readUncommitted data source connection.
	 * @param contractId
	 * @return ContractContact
	 * @throws SystemException
	 */
	public static ContractContact getContractLegalName(int contractId) throws SystemException  {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> getContractLegalName()");
		
		// Get a connection
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		ContractContact contractContact = null;

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			
			statement = conn.prepareStatement(GET_CONTRACT_LEGAL_NAME);
			statement.setInt(1, contractId);
			// Execute the query.
			resultSet = statement.executeQuery();

			// Only the first row is used. Returns null when the contract has no row.
			if (resultSet != null && resultSet.next()) {
				String firstName = resultSet.getString("contract_name_1");
				String lastName = resultSet.getString("contract_name_2");
				// The id is fixed at 0. contract_name_1 fills the first name and contract_name_2
				// the last name.
				contractContact = new ContractContact(0L, firstName, lastName);
			}

		} catch (SQLException e) {

			throw new SystemException(e, "Problem occurred in prepared call: "
					+ GET_CONTRACT_LEGAL_NAME + " with contractNumber: "
					+ contractId);
		} finally {

			// Close the connections
			close(statement, conn);
		}

		if(logger.isDebugEnabled())
			logger.debug("exit <- getContractLegalName()");
		
		return contractContact;
	}
	
	/**
	 * This method will retrieve the contract holder name using the readUncommitted data source connection.
	 * @param contractId
	 * @return ContractContact
	 * @throws SystemException
	 */
	public static ContractContact getContractHolderName(int contractId) throws SystemException  {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> getContractHolderName()");
			
			// Get a connection
			Connection conn = null;
			PreparedStatement statement = null;
			ResultSet resultSet = null;
			
			ContractContact contractContact = null;
			
			try {

				conn = getReadUncommittedConnection(className, "jdbc/customerService");

				statement = conn.prepareStatement(GET_CONTRACT_HOLDER_NAME);
				statement.setInt(1, contractId);
				// Execute the query.
				resultSet = statement.executeQuery();

				if (resultSet != null && resultSet.next()) {
					String firstName = resultSet.getString("contract_name_1");
					String lastName = resultSet.getString("contract_name_2");
					// The id is fixed at 0. contract_name_1 fills the first name and
					// contract_name_2 the last name.
					contractContact = new ContractContact(0L, firstName, lastName);
				}

			} catch (SQLException e) {

				throw new SystemException(e, "Problem occurred in prepared call: "
						+ GET_CONTRACT_HOLDER_NAME + " with contractNumber: "
						+ contractId);
			} finally {

				// Close the connections
				close(statement, conn);
			}

			if(logger.isDebugEnabled())
				logger.debug("exit <- getContractHolderName()");
			
			return contractContact;
	}
	
	/**
	 * This method will retrieve the annual GIFL fee percentage for the given contract and GIFL version.
	 * @param contractId
	 * @param giflVersion
	 * @return BigDecimal
	 * @throws SystemException
	 */
	public static BigDecimal getContractAnnualGIFLFeePercentage(
			int contractId, String giflVersion) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		BigDecimal fee = null;
		// A null or empty version returns null before any connection is opened, the same result as
		// when no row matches.
		if (StringUtils.isEmpty(giflVersion)) {
			return fee;
		}
		try {
			connection = getConnectionCSDB();
			statement = connection
					.prepareStatement(SQL_GET_ANNUAL_GIFL_FEE);
			statement.setInt(1, contractId);
			statement.setString(2, giflVersion);
			rs = statement.executeQuery();
			// Stays null when no row matches or the column is null.
			if (rs.next()) {
				fee = rs.getBigDecimal(1);
			}
			rs.close();
		} catch (SQLException e) {
			throw new SystemException(e,
					"Fail to retrieve GIFL fee, contractId = " + contractId
							+ " giflVersion = " + giflVersion);
		} finally {
			close(statement, connection);
		}
		return fee;
	}

	/**
	 * This method will retrieve the enrollment access number for the given contract.
	 * @param contractNum
	 * @return String
	 * @throws SystemException
	 */
	public static String getContractEnrollmentAccessNumber(int contractNum) throws SystemException 
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		String accessNumber = null;
		try 
		{
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(SQL_GET_ENROLLMENT_ACCESS_NUMBER);
			statement.setInt(1, contractNum);
			rs = statement.executeQuery();
			// Null when the contract has no row or the column is null.
			if (rs.next()) {
				accessNumber = rs.getString(1);
			}
			rs.close();
		} catch (SQLException e) {
			throw new SystemException(e,
					"Fail to contract access number= " + contractNum);
		} finally {
			close(statement, connection);
		}
		return accessNumber;
	}
	
	/**
	 * This method will check whether the given contract document is available.
	 * @param contractNumber
	 * @param contractDocDate
	 * @param contractDocType
	 * @param contractDocSubType
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean isContractDocAvailable(String contractNumber,Date contractDocDate,
			String contractDocType,String contractDocSubType) throws SystemException {
		if(logger.isDebugEnabled())logger.debug("entry -> isContractDocAvailable()");
		Connection connection = null;
		CallableStatement stmt = null;
		String available = null;
		boolean contractDocAvailable = false;

		try {
			connection = getConnectionCSDB();
			// A null or non-numeric contractNumber fails here with an unchecked exception that the
			// SQLException handler does not catch. Surrounding spaces are allowed, for example "
			// 12345 ".
			int contractNo=Integer.parseInt(contractNumber.trim());
			stmt = connection
			.prepareCall("call EZK100.IS_CONTRACT_DOC_AVAILABLE(?,?,?,?,?)");
		
			stmt.setInt(1,contractNo);
			stmt.setString(2, contractDocType);
			stmt.setString(3, contractDocSubType);
			// A null document date is sent to the procedure as SQL NULL.
			java.sql.Date docDate = null;
			if (contractDocDate != null) {
				docDate = new java.sql.Date(contractDocDate.getTime());
			}
			stmt.setDate(4, docDate);
			
			// Parameter 5 returns a one-character flag. Only "Y", in either case, marks the
			// document as available.
			stmt.registerOutParameter(5, java.sql.Types.CHAR);
			stmt.execute();
			
			available= stmt.getString(5);
			if(available.equalsIgnoreCase("Y"))
			{
				contractDocAvailable= true;
			}

		} catch (SQLException e) {
			throw new SystemException("Encountered SQL exception in isContractDocAvailable: "
							+ e.getMessage());
		}finally{
			try {
				if (stmt != null) {
					stmt.close();
				}
				close(stmt, connection);
			} catch (SQLException e) {
			}
		}
		if(logger.isDebugEnabled())logger.debug("exit -> isContractDocAvailable()");
		return contractDocAvailable;
	}
	
	/**
	 * This Method will identify the productId of the given contractId.
	 * @param contractId
	 * @return String
	 * @throws SystemException
	 */
	public static String getContractProductId(Integer contractId)throws SystemException  {

		logger.debug("entry -> ContractDAO.getContractProductId");

		// Get a connection
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// Empty string when no row exists. A null column still gives null, because
		// StringUtils.trim passes null through.
		String productId = "";

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn
					.prepareStatement(" select product_id from PSW100.contract_cs where contract_id = ? "
							+ " for read only  ");

			// contractId is unboxed here, so a null Integer throws NullPointerException.
			statement.setInt(1, contractId);
			// execute followed by getResultSet reads the same rows that executeQuery would.
			statement.execute();
			result = statement.getResultSet();
			if (result != null && result.next()) {
				productId = StringUtils.trim(result.getString("product_id"));
			}
		} catch (SQLException exception) {
			logger.error("ContractDAO.getContractProductId method Failed."
							+ exception);
			throw new SystemException(exception, "ContractDAO.getContractProductId method Failed.");
		} finally {
			// Close the connections
			close(statement, conn);
		}

		logger.debug("exit -> ContractDAO.getContractProductId");

		return productId;
	}	
	
	/**
	 * This method will return the stable value fund id.
	 * @param contractId
	 * @param asOfDate
	 * @return String
	 * @throws SystemException
	 */
	public static String getStableValueFundId (int contractId, Date asOfDate) throws SystemException{
		// Empty string, not null, when no stable value fund is selected for the date.
		String svfId = "";
		Connection connection = null;
		ResultSet rs = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing SELECT_STABLE_VALUE_FUND Query: select cfh.fund_investmentid, cfh.start_date   from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and f.fund_family_category_cd = 'SVF'       order by cfh.start_date desc, cfh.fund_investmentid  ");
			 // Picks the fund whose selection window holds asOfDate: start_date <= asOfDate <
			 // end_date, so a row ending on asOfDate itself no longer counts. Rows are newest
			 // start first, with ties broken by fund id, and only the first row is read.
			 preparedStatement = connection.prepareStatement("select cfh.fund_investmentid, cfh.start_date   from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and f.fund_family_category_cd = 'SVF'       order by cfh.start_date desc, cfh.fund_investmentid  ");
			preparedStatement.setInt(1, contractId);
			// asOfDate must not be null. The same date is bound as both the lower and the upper
			// window bound.
			preparedStatement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			preparedStatement.setDate(3, new java.sql.Date(asOfDate.getTime()));
			rs=preparedStatement.executeQuery();
			if (rs != null && rs.next()) {
				svfId = rs.getString(1);
				
			}
		}catch (SQLException sqlException) {
			throw new SystemException(sqlException, "Problem occurred: " + "select cfh.fund_investmentid, cfh.start_date   from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and f.fund_family_category_cd = 'SVF'       order by cfh.start_date desc, cfh.fund_investmentid  ");
		}finally {
			// Close the connections
			close(preparedStatement, connection);
		}		
		return svfId;
	}
	
	/**
	 * This method will identify the R1 and RP fund type funds.
	 * @param contractId
	 * @param asOfDate
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean checkR1andRPFundAvaliableForSelectedContact (int contractId, Date asOfDate) throws SystemException{
		int count=0;
		boolean flag=false;
		Connection connection = null;
		ResultSet rs = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing SQL_R1_AND_RP_FUND_COUNT_FOR_SELECTED_CONTRACT Query: select COUNT(cfh.fund_investmentid) R1_RP_FUND_COUNT  from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and (f.FUND_FAMILY_CD in('R1','RP'))     ");
			preparedStatement = connection.prepareStatement("select COUNT(cfh.fund_investmentid) R1_RP_FUND_COUNT  from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and (f.FUND_FAMILY_CD in('R1','RP'))     ");
			preparedStatement.setInt(1, contractId);
			// Same window as the stable value query: start_date <= asOfDate < end_date.
			preparedStatement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			preparedStatement.setDate(3, new java.sql.Date(asOfDate.getTime()));
			rs=preparedStatement.executeQuery();
			if (rs != null && rs.next()) {
				count = rs.getInt("R1_RP_FUND_COUNT");
				
			}
			// True when at least one selected R1 or RP fund is active on the date. No row or a
			// zero count gives false.
			if(count>0){
				flag =true;
			}else{
				flag =false;
			}
		}catch (SQLException sqlException) {
			throw new SystemException(sqlException, "Problem occurred: " + "select COUNT(cfh.fund_investmentid) R1_RP_FUND_COUNT  from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and (f.FUND_FAMILY_CD in('R1','RP'))     ");
		}finally {
			// Close the connections
			close(preparedStatement, connection);
		}
		return flag;
	}
	
	/**
	 * This method will check the fund selection availability for the given contract.
	 * @param contractId
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean isFundSelectionAvailableForContract(int contractId) throws SystemException{
		if(logger.isDebugEnabled())logger.debug("entry -> isFundSelectionAvailableForContract");
		Integer id=null;
		Connection conn = null;
		PreparedStatement statement = null;
		try{
			conn = getDefaultConnection(className, "jdbc/customerService");
			// prepareCall with a plain SELECT works because CallableStatement extends
			// PreparedStatement.
			statement=conn.prepareCall("SELECT CONTRACT_ID  FROM SF100.VW_SF_CONTRACT_EKITS WHERE CONTRACT_ID = ?  FOR READ ONLY");
			statement.setInt(1,contractId);
			ResultSet rs=statement.executeQuery();	
			logger.debug("Calling SQL: SELECT CONTRACT_ID  FROM SF100.VW_SF_CONTRACT_EKITS WHERE CONTRACT_ID = ?  FOR READ ONLY");
			if(rs.next()){
				id=rs.getInt("CONTRACT_ID");
			}
		}catch(SQLException e){
			throw new SystemException(e, "Problem occurred during " +
					"SQL_GET_UG_CONTRACT_ID sql call.");
		}finally{
			close(statement, conn);
		}
		if(logger.isDebugEnabled())logger.debug("exit <- isFundSelectionAvailableForContract");
		// Any row for the contract in the view means fund selection is available. No row gives
		// false.
		return id!=null;
	}
	
	/**
	 * This method will retrieve the annual GIFL fee and version for the given contract.
	 * @param contractId
	 * @return GiflInfo
	 * @throws SystemException
	 */
	public static GiflInfo getContractAnnualGIFLInfo(
			int contractId) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		// Never returns null. With no row, fee and version stay unset on the new object.
		GiflInfo giflInfo = new GiflInfo();
		int index=0;
		try {
			connection = getConnectionCSDB();
			statement = connection
					.prepareStatement(SQL_GET_ANNUAL_GIFL_INFO_FOR_CONTRACT_NO);
			statement.setInt(1, contractId);
			rs = statement.executeQuery();
			// Only the first row is read.
			if (rs.next()) {
				if(index==1){
					throw new RuntimeException("Error getting GIFL fee and version, Mutilple records exist for given contract:"+ contractId);
				}
				giflInfo.setGiflFee(rs.getBigDecimal(1));
				giflInfo.setGiflVersion(rs.getString(2));
				index++;
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Fail to retrieve GIFL fee and version, contractId = "
							+ contractId);
		} finally {
			close(statement, connection);
		}
		return giflInfo;
	}	
	
	/**
	 * This method will identify the given contract to pass the annual ICC or not. 
	 * @param contractId
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean doesQualifyForAnnualICC(int contractId) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		boolean result = false;
		int index =0;
		
		try {
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(SQL_QUALIFY_FOR_ANNUAL_ICC);
			statement.setInt(1, contractId);
			rs = statement.executeQuery();
			if (rs.next()){
				// Qualifies only when the qualify column is above zero. With no row the result
				// stays false.
				if (rs.getInt("qualify") > 0){
					result = true;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Error doesQualifyForAnnualICC "+contractId);
		} finally {
			close(statement, connection);
		}
		return result;
	}	
	
	/**
	 * This method will identify the given contract is a government plan or not. 
	 * @param contractId
	 * @return boolean 
	 * @throws SystemException, ContractDoesNotExistException
	 */
	public static boolean isGovernmentPlan(int contractId) throws SystemException ,ContractDoesNotExistException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		boolean result = false;
		int index =0;
		
		try {
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(IS_GOVERNMENT_PLAN);
			statement.setInt(1, contractId);
			rs = statement.executeQuery();
			// No row, whether the contract or its client row is absent, raises
			// ContractDoesNotExistException rather than returning false.
			if (!rs.next()){
				throw new ContractDoesNotExistException("ContractDAO", "isGovernmentPlan", "contractId = " + contractId );
			}
			String productId = rs.getString("product_id")!=null?rs.getString("product_id").trim():null;	
			String planTypeCode = rs.getString("plan_type_code")!=null?rs.getString("plan_type_code").trim():null;	
			String organizationTypeCode = rs.getString("organization_type_code")!=null?rs.getString("organization_type_code").trim():null;	
			String industryTypeCode = rs.getString("industry_type_code")!=null?rs.getString("industry_type_code"):null;	
			// Any one of the four codes is enough to count as a government plan. A null plan type
			// from the outer join simply fails its own test.
			if("RA457".equals(productId) || "457".equals(planTypeCode) || "GT".equals(organizationTypeCode) || "GO".equals(industryTypeCode)){
					result = true;
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Error isGovernmentPlan "+contractId);
		} finally {
			close(statement, connection);
		}
		return result;
	}
	
	/**
	 * This method will retrieve the life income amount details of the participants of the given contract, keyed by profile id.
	 * @param contractId
	 * @return Map<String,LifeIncomeAmountDetailsVO> 
	 * @throws SystemException
	 */
	public static Map<String,LifeIncomeAmountDetailsVO> getParticpantLIADetailsForContract(int contractId) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Map<String,LifeIncomeAmountDetailsVO> result = new HashMap<String,LifeIncomeAmountDetailsVO>();
		
		try {
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(SQL_GET_LIFE_INCOME_AMOUNT_INFO_FOR_CONTRACT);
			statement.setInt(1, contractId);
			rs = statement.executeQuery();
			while(rs.next()){
				LifeIncomeAmountDetailsVO detailsVO=new LifeIncomeAmountDetailsVO();
				// getLong returns 0 for a null column, so a null participant id is stored as "0".
				detailsVO.setParticipantId(String.valueOf(rs.getLong("participant_id")));
				detailsVO.setLiaIndicator(rs.getString("lia_indicator"));
				detailsVO.setAnniversaryDate(rs.getDate("LIA_ANNIVERSARY_DATE"));
				// Keyed by profile id, so a later row with the same profile id replaces the
				// earlier one. No rows gives an empty map.
				result.put(String.valueOf(rs.getLong("PROFILE_ID")),detailsVO);
				
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Error in getParticpantLIADetailsForContract "+contractId);
		} finally {
			close(statement, connection);
		}
		return result;
	}

	/**
	 * This method will identify the life income amount details for a given profileid.
	 * @param profileId
	 * @return LifeIncomeAmountDetailsVO
	 * @throws SystemException
	 */
	public static LifeIncomeAmountDetailsVO getLIADetailsByProfileId(String profileId) throws SystemException{
		// Profile id lookup. The participant id argument is passed as null so the profile join is
		// used.
		return getLIADetailsForParticipant(profileId,null);
	}
	/**
	 * This method will identify the life income amount details for a given participantId
	 * @param participantId
	 * @return LifeIncomeAmountDetailsVO
	 * @throws SystemException
	 */
	public static LifeIncomeAmountDetailsVO getLIADetailsByParticipantId(String participantId) throws SystemException{
		// Participant id lookup. The profile id is null so the participant WHERE fragment is used.
		return getLIADetailsForParticipant(null,participantId);
	}
	
	
	/**
	 * This method will identify the life income amount info. (participant id/ lia indicator/ annual amount/ periodic amount/ 
	 * snapshot details/ lia effective date and anniversary date)
	 * @param profileid
	 * @param particpantId
	 * @return LifeIncomeAmountDetailsVO
	 * @throws SystemException
	 */
	private static LifeIncomeAmountDetailsVO getLIADetailsForParticipant(String profileid,String particpantId) throws SystemException{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		LifeIncomeAmountDetailsVO result = new LifeIncomeAmountDetailsVO();
		
		try {
			connection = getConnectionCSDB();
			StringBuffer sqlStatement=new StringBuffer(SQL_GET_LIFE_INCOME_AMOUNT_INFO_FOR_PARTICPANT);
			if(profileid!=null){
				sqlStatement.append(SQL_JOIN_CLAUSE_LIFE_INCOME_AMOUNT_INFO_FOR_PROFILE_ID).append(SQL_READ_ONLY_CLUSE);
			}else{
				sqlStatement.append(SQL_WHERE_CLAUSE_LIFE_INCOME_AMOUNT_INFO_FOR_PARTICPANT).append(SQL_READ_ONLY_CLUSE);
			}
			statement = connection.prepareStatement(sqlStatement.toString());
			// The id text must parse as a long. Profile id wins when both are given. A non-numeric
			// or null id throws NumberFormatException, which is not a SQLException and so is not
			// wrapped.
			statement.setLong(1, profileid!=null?Long.valueOf(profileid):Long.valueOf(particpantId));
			rs = statement.executeQuery();
			// Only the first row is used. With no row the returned object stays empty rather than
			// null.
			if(rs.next()){
				result.setParticipantId(String.valueOf(rs.getLong("participant_id")));
				// The indicator is never null here; a null column becomes an empty string.
				result.setLiaIndicator(StringUtils.trimToEmpty(rs.getString("lia_indicator")));
				result.setAnniversaryDate(rs.getDate("LIA_ANNIVERSARY_DATE"));
				result.setEffectiveDate(rs.getDate("LIA_EFFECTIVE_DATE"));
				result.setAnnualAmount(rs.getBigDecimal("lia_yearly_amt"));
				result.setPeriodicAmt(rs.getBigDecimal("lia_periodic_amt"));
			}
			// After a matching row the participant id is the text of a long, so it is never blank
			// and the snapshot lookup runs.
			if(result!=null && StringUtils.isNotBlank(result.getParticipantId()))
				populateSnapShotLIADetails(result);
		} catch (SQLException e) {
			throw new SystemException(e, "Error in getLIADetailsForParticipant "+profileid);
		} finally {
			close(statement, connection);
		}
		return result;
		
	}
	
}
