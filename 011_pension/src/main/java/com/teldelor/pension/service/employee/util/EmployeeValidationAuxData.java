/*
 * Caches the contract, plan and employee lookups that employee validation needs, and loads each
 * one lazily from the CSDB data source the first time a getter asks for it. A caller first calls
 * setUp with the employee record under validation and the data sources. setUp keeps the cached
 * contract values while the contract id stays the same and clears them when it changes. Getters
 * either run a short JDBC query or go through ContractServiceDelegate and the eligibility DAOs,
 * and the containerManaged flag picks which variant. Setters let a caller pre-fill a value so that
 * no lookup runs.
 */
package com.teldelor.pension.service.employee.util;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.ContractServiceFeatureUtil;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.eligibility.dao.EligibilitySupportDAO;
import com.teldelor.pension.service.eligibility.dao.EmployeePlanEntryDAO;
import com.teldelor.pension.service.eligibility.dao.PlanEntryRequirementDAO;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;
import com.teldelor.pension.service.employee.util.dao.EmployeeDataDAO;
import com.teldelor.pension.service.employee.util.rules.DBAccessHelper;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The class is supposed to be used by the transactions which need validate the employee data.
 * 
 * It is a wrapper class for the necessary aux data which needed during the validation for the 
 * employee data. It provides invoking the necessary DAO call and cache the data during the life 
 * the transaction.
 */
public class EmployeeValidationAuxData {
	
	private static final Logger log = Logger.getLogger(EmployeeValidationAuxData.class);
	
	/**
	 * Employee record as stored on CSDB for the current profile; null means not loaded yet, and
	 * getDataOnCSDB fills it on demand.
	 */
	private EmployeeData dataOnCSDB;
	
	/**
	 * Filled together with pptSortOption by a single run of contractSQL, so reading either getter
	 * first populates both.
	 */
	private String contractStatus;
	
	private String pptSortOption;
	
	private DataSource csdbDataSource;
	
	private DataSource viewFundsDataSource;
	
	private DataSource sdbDataSource;
	
	/**
	 * Contract that every cached value belongs to; it starts at 0, and setUp compares the incoming
	 * contract id with it to decide whether the caches are stale.
	 */
	private int contractId;
	
	/**
	 * Profile of the employee being validated, taken from the record passed to setUp; a null value
	 * stops getDataOnCSDB from loading anything.
	 */
	private Long profileId;
	
	/**
	 * Overwritten on every getParticipantStatus call, so it only holds the most recent lookup.
	 */
	private String participantStatus;
	
	private Date planEffectiveDate;
	
	private Date planYearEndDate;
	
	/**
	 * Boolean wrappers here and below use null to mean "not looked up yet"; once loaded they stay
	 * until setUp sees a new contract or a setter replaces them.
	 */
	private Boolean autoEnrollmentOn;
	
	private Boolean eligibilityCalculationOn;
	
	private Boolean autoEnrollment90DaysOptOutOn;
	
	private String vestingServiceFeature;
	
	private String vestingCreditingMethod;
	
	private String contractDeferralType;
	
	/**
	 * Returns at most one row per contract, with the status in column 1 and the participant sort
	 * option in column 2.
	 */
	private static String contractSQL = "select CONTRACT_STATUS_CODE, " +
		"PARTICIPANT_SORT_OPTION_CODE from EZK100.CONTRACT_CS where CONTRACT_ID = ?";
	
	/**
	 * PLAN_YEAR_END is read as text, and retrievePlanInformation parses it as two month digits
	 * followed by the day.
	 */
	private static String planSQL = "select p.PLAN_YEAR_END, p.PLAN_EFFECTIVE_DATE from " +
	"EZK100.PLAN p, EZK100.CONTRACT_CS c where c.PLAN_ID = p.PLAN_ID and" +
	" c.CONTRACT_ID = ?";

    /**
     * The left outer joins return a row for any existing contract even with no plan or vesting
     * method, in which case the indicator comes back null.
     */
    private static String credingMethodSQL = "select pvm.service_credit_method_ind " +
        "from EZK100.contract_cs cc left outer join EZK100.plan p on cc.plan_id = p.plan_id " +
        "left outer join EZK100.plan_vesting_method pvm on p.plan_id = pvm.plan_id " +
        "where cc.contract_id = ?";	
    
    /**
     * Reads the DFT attribute of the contract's MD service feature.
     */
    private static String deferralTypeSQL = "select csfa.service_feature_attr_value "+ 
        "from EZK100.contract_service_feature_attr csfa "+ 
        "where csfa.contract_id = ? "+
        "and csfa.service_feature_code = 'MD' " +
        "and csfa.service_feature_attr_code = 'DFT'";	
	
	/**
	 * Takes no parameters; only the first returned row decides availability.
	 */
	private static String checkApolloAvailability = "SELECT EVENT_STATUS_CD FROM EZK100.SYSTEM_EVENT " +
	"where EVENT_NAME='AEE AVAILABILITY'";
		
	private static String getParticipantStatusSQL = "select PARTICIPANT_STATUS_CODE from " +
		"EZK100.PARTICIPANT_CONTRACT where CONTRACT_ID = ? and PROFILE_ID = ?";
	/**
	 * When true, delegate and DAO calls use their no-data-source forms or pass null; when false,
	 * they are given csdbDataSource.
	 */
	private boolean containerManaged = false;
	/**
	 * Cached result of isPayrollFeedbackServiceEnabled, cleared by setUp when the contract
	 * changes.
	 */
	private Boolean payrollFeedbackServiceEnabled;
	
	
	/**
	 * Defaults to the data-source path, so csdbDataSource must be supplied through setUp before
	 * any lookup.
	 */
	public EmployeeValidationAuxData(){
	    this(false);
	}
	
	public EmployeeValidationAuxData(boolean containerManaged){
	    this.containerManaged =containerManaged;
	}
	/**
	 * Set up the auxilary data. 
	 * 
	 * @param dataToValidate
	 * @param csdbDataSource
	 * @param vfDataSource
	 * @param sdbDataSource
	 */
	public void setUp(EmployeeData dataToValidate, DataSource csdbDataSource, DataSource vfDataSource, DataSource sdbDataSource) {
		
		// A contract id is mandatory because every cached lookup is keyed on it.
		if (dataToValidate==null || dataToValidate.getContractId()==null)
			throw new IllegalArgumentException("Can not validate a null employee Data or with out a contractId");
			
		// Example: setUp for contract 1001 and then again for 1001 keeps all cached values, while
		// a following setUp for 1002 clears them so the next getter reloads. participantStatus is
		// not cleared here because getParticipantStatus always requeries it.
		if (dataToValidate.getContractId().intValue()!=contractId) {
			// Note: in theory the dataToValidate can be for different contract as used to be. 
			// So reset all the cache
			contractStatus = null;
			pptSortOption = null;
			contractId = dataToValidate.getContractId();
			
			planYearEndDate=null;
			planEffectiveDate=null;
			autoEnrollmentOn = null;
			eligibilityCalculationOn =null;
			autoEnrollment90DaysOptOutOn = null;
			vestingServiceFeature = null;
			vestingCreditingMethod = null;
			contractDeferralType = null;
			payrollFeedbackServiceEnabled = null;
		}
			
		
		// Data sources are replaced on every setUp, even when the contract is unchanged.
		this.csdbDataSource = csdbDataSource;
		this.viewFundsDataSource = vfDataSource;
		this.sdbDataSource = sdbDataSource;
		
		// Current profile is different 
		dataOnCSDB = null;
		
		// The cached CSDB record was cleared just above, so a new profile never sees the previous
		// employee's stored data.
		profileId = dataToValidate.getProfileId();
	}
	
	/**
	 * Set up the auxilary data. 
	 * 
	 * @param dataToValidate
	 * @param dataOnCSDB
	 * @param csdbDataSource
	 * @param vfDataSource
	 * @param sdbDataSource
	 */
	public void setUp(EmployeeData dataToValidate, EmployeeData dataOnCSDB, DataSource csdbDataSource, DataSource vfDataSource, DataSource sdbDataSource) {
		// The four-argument setUp nulls dataOnCSDB, so the supplied record must be assigned
		// afterwards, as the next line does.
		setUp(dataToValidate, csdbDataSource, vfDataSource, sdbDataSource);
		this.dataOnCSDB = dataOnCSDB;
	}

	/**
	 * get the database connection of csdb datasource
	 * @return java.sql.Connection
	 * @throws SQLException
	 */
	public Connection getCSDBConnection() throws SQLException {
		log.debug("<<<Get CSDB Connection");
		// The caller owns the returned connection and must close it; the retrieve methods here do
		// this through DBAccessHelper.close.
		return csdbDataSource.getConnection();
	}
	
	/**
	 * get the database connection of view fund datasource
	 * @return java.sql.Connection
	 * @throws SQLException
	 */
	public Connection getViewFundsConnection() throws SQLException {
		log.debug("<<<Get VF Connection");
		return viewFundsDataSource.getConnection();
	}
	
	/**
	 * get the database connection of sdb datasource
	 * @return java.sql.Connection
	 * @throws SQLException
	 */
	public Connection getSDBConnection() throws SQLException {
		log.debug("<<<Get SDB Connection");
		Connection con = null;
		// Returns null when no SDB data source was given to setUp, so callers must check for null
		// before use.
		if (this.sdbDataSource != null) {
			con = sdbDataSource.getConnection();			
		}else{
			log.debug("SDB DataSource is NULL");
		}	
		return con;
	}
	/**
	 * Method to getting the Contract status
	 * @return String status
	 * @throws SystemException
	 */
	public String getContractStatus() throws SystemException {

		// If the contract has no row, the value stays null and every later call runs the query
		// again.
		if (contractStatus == null)
			retrieveContractInformation();
		return contractStatus;
	}
	

	/**
	 * method to set contract status
	 * @param contractStatus
	 */
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}

	/**
	 * method to get the data on CSDB 
	 * @return EmployeeData
	 * @throws SystemException
	 */
	public EmployeeData getDataOnCSDB() throws SystemException {
		
		// Loads only when the cache is empty and a profile is known; with a null profile this
		// returns null without touching the database.
		if (this.dataOnCSDB == null && this.profileId != null)
			this.dataOnCSDB = retrieveEmployeeDataFromCSDB(this.profileId);
		
		return this.dataOnCSDB;
	}

	/**
	 * Method to set dataOnCSDB 
	 * @param dataOnCSDB
	 */
	public void setDataOnCSDB(EmployeeData dataOnCSDB) {
		this.dataOnCSDB = dataOnCSDB;
	}
	
	/**
	 * Get Participant Sort option
	 * @return String ppt Sort option
	 * @throws SystemException
	 */
	public String getPptSortOption() throws SystemException {

		if (pptSortOption == null)
			retrieveContractInformation();

		return pptSortOption;
	}

	/**
	 * Set Participant Sort Option
	 * @param pptSortOption
	 */
	public void setPptSortOption(String pptSortOption) {
		this.pptSortOption = pptSortOption;
	}
	
	/**
	 * Method to retrieve EmployeeData from CSDB.
	 * @param profileId
	 * @return EmployeeData
	 * @throws SystemException
	 */
	protected EmployeeData retrieveEmployeeDataFromCSDB(Long profileId) throws SystemException {
		try {
			// Pairs the current contractId field with the given profile; DAO failures are rethrown
			// as SystemException.
			return EmployeeDataDAO.getOnlineEmployeeData(csdbDataSource, contractId, profileId);
		} catch (DAOException ex) {
			throw new SystemException(ex, EmployeeValidationAuxData.class.getName(), "retrieveEmployeeDataFromCSDB", "Fail to get the employee data from csdb");
		}
	}

	/**
	 * Method to retrieve the plan information
	 * @throws SystemException
	 */
	protected void retrievePlanInformation() throws SystemException {
	    Connection con = null;
	    PreparedStatement stmt = null;
	    ResultSet rs = null;

	    try {

	      con = getCSDBConnection();
	      stmt = con.prepareStatement(planSQL);
	      stmt.setInt(1, contractId);

	      rs = stmt.executeQuery();

	      String planYearEndMMDD = null;
	      // Both dates are set only when the contract row exists; the else branch throws and
	      // leaves both fields as they were.
	      if (rs.next()) {

	        planYearEndMMDD = rs.getString(1);
	        planEffectiveDate = rs.getDate(2);

	        // An empty year end leaves planYearEndDate null, so getPlanYearEndDate queries again
	        // on each call.
	        if (!StringUtils.isEmpty(planYearEndMMDD)) {
	          // Only month and day carry meaning, and the year is fixed at 9999. Example: "1231"
	          // gives month index 12-1=11 and day 31, which is December 31; "0630" gives June 30.
	          GregorianCalendar yearEndCal = new GregorianCalendar(9999,
	              Integer.parseInt(planYearEndMMDD.substring(0, 2)) -1,
	              Integer.parseInt(planYearEndMMDD.substring(2)));

	          planYearEndDate = yearEndCal.getTime();
	        }

	      }
	      else {
	        // A missing plan row is treated as an unknown contract rather than as empty data.
	        throw new SystemException("Invalid contract number: " + contractId);
	      }

	    } catch (SQLException ex) {

	      throw new SystemException(ex, EmployeeValidationAuxData.class.getName(), "retrieveContractInformation",
	          "Fail to get contract information");

	    } finally {

	      // Releases the result set, statement and connection whether the query succeeded or
	      // threw.
	      DBAccessHelper.close(con, stmt, rs);
	    }
	  }

	/**
	 * Method to retrieve the Contract Information
	 * @throws SystemException
	 */
	protected void retrieveContractInformation() throws SystemException {
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {

			con = getCSDBConnection();
			stmt = con.prepareStatement(contractSQL);
			stmt.setInt(1, contractId);

			rs = stmt.executeQuery();

			// No row leaves both fields null, which the getters treat as "not loaded" and retry.
			if (rs.next()) {
				contractStatus = rs.getString(1);
				pptSortOption = rs.getString(2);
			}

		} catch (SQLException ex) {

			throw new SystemException(ex, EmployeeValidationAuxData.class
					.getName(), "retrieveContractInformation",
					"Fail to get contract information");

		} finally {

			DBAccessHelper.close(con, stmt, rs);
		}
	}

	/**
	 * Method to retrieve Employees Participant status from the DB based on Contract and profile_id.
	 * @param profileId
	 * @return String particpantStatus
	 * @throws SystemException
	 */
	public String getParticipantStatus(long profileId) throws SystemException{
		
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Reset first so that a profile with no PARTICIPANT_CONTRACT row returns null instead of
		// the previous status.
		participantStatus = null;
	
		try {
			
			con = getCSDBConnection();
			stmt = con.prepareStatement(getParticipantStatusSQL);
			stmt.setInt(1, contractId);
			// The profile is bound as a BigDecimal built from the long, while the contract is
			// bound as an int.
			stmt.setBigDecimal(2,new BigDecimal(profileId));
			
			rs = stmt.executeQuery();
			
			if (rs.next()) {
				participantStatus = rs.getString(1);
			}
			
		} catch (SQLException ex) {
			
			throw new SystemException(ex, EmployeeValidationAuxData.class.getName(),
						"getParticipantStatus", "Fail to get participant status");
			
		}finally{
			
			 DBAccessHelper.close(con, stmt, rs);
		}
		return participantStatus;
	
	}	
	
	/**
	 * check if apollo service is available for aee.
	 * 
	 * @return if it is available
	 * @throws SystemException
	 */
	public boolean isApolloAvailableForAEE() throws SystemException{
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean available = false;
		try {
			con = getCSDBConnection();
			stmt = con.prepareStatement(checkApolloAvailability);
			rs = stmt.executeQuery();
			// Available only when the first row's status, after trimming, equals "Y"; no row or a
			// null status gives false.
			if (rs.next() && rs.getString(1) != null && "Y".equals(rs.getString(1).trim())){
				available = true;
			}
		} catch (SQLException ex) {
			throw new SystemException(ex, EmployeeValidationAuxData.class.getName(),
					"isApolloAvailableForAEE", "Fail to check Apollo availability");
		}finally{
			DBAccessHelper.close(con, stmt, rs);
		}
		return available;
	}
	

	/**
	 * method to get the AE(auto enrollment) serivce feature
	 * @return Boolean AE is on
	 * @throws SystemException
	 */
	public boolean isAutoEnrollmentOn() throws SystemException {
		if (autoEnrollmentOn == null) {
			try {
				// Container-managed mode uses the delegate's default instance; otherwise the
				// delegate is built on csdbDataSource.
				ContractServiceDelegate delegate = containerManaged?ContractServiceDelegate.getInstance():ContractServiceDelegate.getInstance(
						csdbDataSource);

				ContractServiceFeature csf = delegate
						.getContractServiceFeature(contractId,
								"AE");
				// FALSE is set before the check, so a contract without an AE feature caches false.
				// If the delegate call throws first, the field stays null and the next call
				// retries.
				autoEnrollmentOn = Boolean.FALSE;
				if (csf != null) {
					if (ContractServiceFeature.internalToBoolean(csf.getValue()))
						autoEnrollmentOn = Boolean.TRUE;
				} // else use default value "Disabled" for AE
			} catch (ApplicationException e) {
				throw new SystemException(e,
						"Fail to get AutoEnrollment service feature");
			}
		}
		return autoEnrollmentOn;
	}
	
	
	/**
	 * method to get the EC (Eligibilty Calculation) service feature.
	 * @return Boolean
	 * @throws SystemException
	 */

	public boolean isEligibilityCalculationOn() throws SystemException {
		if (eligibilityCalculationOn == null) {
			try {
				ContractServiceDelegate delegate = containerManaged?ContractServiceDelegate.getInstance():ContractServiceDelegate.getInstance(
						csdbDataSource);

				ContractServiceFeature csf = delegate
						.getContractServiceFeature(contractId,
								"EC");
				eligibilityCalculationOn = Boolean.FALSE;
				if (csf != null) {
					if (ContractServiceFeature.internalToBoolean(csf.getValue()))
						eligibilityCalculationOn = Boolean.TRUE;
				} // else use default value "Disabled" for EC
			} catch (ApplicationException e) {
				throw new SystemException(e,
						"Fail to get Eligibility Calculation service feature");
			}
		}
		return eligibilityCalculationOn;
	}
	
	/**
	 * Method to get the EmployeePlanEntryDetails for all money types.
	 * @param contractId
	 * @param profileId
	 * @return Collection<EmployeePlanEntryVO>
	 * @throws SystemException
	 */
	public Collection<EmployeePlanEntryVO> getEmployeePlanEntryDetailsForAllMoneyTypes(int contractId, int profileId) throws SystemException{
	  
	  // The empty list is replaced at once by the DAO result, so only the DAO's collection is
	  // iterated.
	  Collection<EmployeePlanEntryVO> employeePlanEntryVoList = new ArrayList<EmployeePlanEntryVO>(); 
	  employeePlanEntryVoList = containerManaged?EmployeePlanEntryDAO.getEmployeePlanEntryDetailsForAllMoneyTypes(contractId, profileId)
	      : EmployeePlanEntryDAO.getEmployeePlanEntryDetailsForAllMoneyTypes(contractId, profileId, csdbDataSource);
	  
	  List<String> moneyTypeVoList = null;
	  Collection<EmployeePlanEntryVO> employeePlanEntryVoListEC = new ArrayList<EmployeePlanEntryVO>(); 
	  moneyTypeVoList =  containerManaged?EligibilitySupportDAO.getMoneyTypesWithEligibilityService(contractId, null):EligibilitySupportDAO.getMoneyTypesWithEligibilityService(contractId, csdbDataSource);
	      
	  // Keeps only the entries whose trimmed money type id is among the money types that have the
	  // eligibility service. Example: entries for "EEDEF" and "ER" against the list ["EEDEF"]
	  // leave only the "EEDEF" entry.
	  for(EmployeePlanEntryVO employeePlanEntry :employeePlanEntryVoList){
	      String moneyTypeId = employeePlanEntry.getMoneyTypeId().trim();
	      if(moneyTypeVoList.contains(moneyTypeId))
	      {
	          employeePlanEntryVoListEC.add(employeePlanEntry);
	      }
	  }
	return employeePlanEntryVoListEC;
	}
	/**
	 * to get the Age Requirement for given contract Id.
	 * @param contractId
	 * @return boolean
	 * 
	 * @throws SystemException
	 */
	public boolean isAgeRequirement(int contractId) throws SystemException{
		
		// The parameter contractId shadows the field, so this check can run for any contract
		// without calling setUp.
		Collection<PlanEntryRequirementDetailsVO> employeePlanEntryVoList = new ArrayList<PlanEntryRequirementDetailsVO>(); 
		employeePlanEntryVoList = containerManaged?PlanEntryRequirementDAO.getPlanEntryRequirementForPlan(contractId,null): 
		  PlanEntryRequirementDAO.getPlanEntryRequirementForPlan(contractId, csdbDataSource);
		List<String> moneyTypeVoList = null;
		moneyTypeVoList =  containerManaged?EligibilitySupportDAO.getMoneyTypesWithEligibilityService(contractId, null):EligibilitySupportDAO.getMoneyTypesWithEligibilityService(contractId, csdbDataSource);
		boolean isAgeRequirement = false;
		for(PlanEntryRequirementDetailsVO planEntryRequirementDetailsVO : employeePlanEntryVoList){
		      String moneyTypeId = planEntryRequirementDetailsVO.getMoneyTypeId().trim();
		      // An age requirement exists if any eligibility-service money type lacks immediate
		      // eligibility ("Y") and has a minimum age above 0. Example: indicator "N" with
		      // minimum age 21 returns true; indicator "Y" with age 21 is skipped.
		      if(moneyTypeVoList.contains(moneyTypeId) && !"Y".equals(planEntryRequirementDetailsVO.getImmediateEligibilityInd()) 
		    		  && planEntryRequirementDetailsVO.getMinimumAge() !=null && planEntryRequirementDetailsVO.getMinimumAge().intValue() > 0){
		    	  isAgeRequirement = true;
		    	  break;
		      }
		 }
		return isAgeRequirement; 
		
	}
	
     /**
	 * to get the money types with eligibility service feature as well as Hours of Service.
	 * @param contractId
	 * @return List<String>
	 * 
	 * @throws SystemException
	 */
	public List<String> getMoneyTypeWithECServiceAndHoursOfService(int contractId) throws SystemException{
		
		List<String> moneyTypeVoList = null;
		// Passes the lookup straight through with no caching, so each call reaches the DAO.
		moneyTypeVoList = containerManaged?EligibilitySupportDAO.getMoneyTypeWithECServiceAndHoursOfService(contractId,null):
		  EligibilitySupportDAO.getMoneyTypeWithECServiceAndHoursOfService(contractId, csdbDataSource);
		return moneyTypeVoList;
	}
	
	/**
	 * to get the Eligibility Provided Indicator for given contract, profileId and Money Type id.
	 * @param contractId, profileId and moneyTypeId
	 * @return String flag
	 * 
	 * @throws SystemException
	 */
	public String getEligibilityProvidedIndicator(int contractId, int profileId, String moneyTypeId) throws SystemException{
		
		EmployeePlanEntryVO employeePlanEntryVo =containerManaged?EmployeePlanEntryDAO.getEmployeePlanEntryDetails(contractId, profileId, moneyTypeId,null): 
		  EmployeePlanEntryDAO.getEmployeePlanEntryDetails(contractId, profileId, moneyTypeId, csdbDataSource);
		// Returns null when the employee has no plan entry for that money type.
		if(employeePlanEntryVo != null)
			return employeePlanEntryVo.getEligibilityProvidedIndicator();
		else
		  return null;
	}
				
	/**
	 * Pre-sets the cached flag so that isAutoEnrollmentOn skips the delegate call until setUp sees
	 * a new contract.
	 */
	public void setAutoEnrollmentOn(boolean autoEnrollmentOn) {
		this.autoEnrollmentOn = autoEnrollmentOn;
	}


	public void setEligibilityCalculationOn(boolean eligibilityCalculationOn) {
		this.eligibilityCalculationOn = eligibilityCalculationOn;
	}

    /**
	 * method to get the AE(auto enrollment) serivce feature for
	 * the 90 days opt out option
	 * @return Boolean AE is on
	 * @throws SystemException
	 */
	public boolean isAutoEnrollment90DaysOptOutOn() throws SystemException {
		if (autoEnrollment90DaysOptOutOn == null) {
			try {
				ContractServiceDelegate delegate = containerManaged?ContractServiceDelegate.getInstance():ContractServiceDelegate.getInstance(
						csdbDataSource);

				ContractServiceFeature csf = delegate
						.getContractServiceFeature(contractId,
								"AE");
				autoEnrollment90DaysOptOutOn = Boolean.FALSE;
				
				// Plan data is fetched even when the AE feature is missing; both must be present
				// for the flag to become true.
				PlanDataLite planData = delegate.getPlanDataLight(contractId);
				if (csf != null && planData != null) {
					// Example: AE on with the ninety-day flag "Y" gives true; AE on with "N", or
					// AE off, leaves the cached FALSE.
					if (ContractServiceFeature.internalToBoolean(csf.getValue()) && "Y".equals(planData.getIsNinetyDayOrShorterWithdrawalElectionOffered()))
						autoEnrollment90DaysOptOutOn = Boolean.TRUE;
				} // else use default value "Disabled" for AE
			} catch (ApplicationException e) {
				throw new SystemException(e,
						"Fail to get AutoEnrollment 90 days opt out service feature attribute");
			}
		}
		return autoEnrollment90DaysOptOutOn;
	}
	
	
	public void setAutoEnrollment90DaysOptOutOn(Boolean autoEnrollment90DaysOptOutOn) {
		this.autoEnrollment90DaysOptOutOn = autoEnrollment90DaysOptOutOn;
	}

	/**
	 * Loaded together with planYearEndDate in one query; a null effective date in the database
	 * causes a requery on each call.
	 */
	public Date getPlanEffectiveDate() throws SystemException {
		if (planEffectiveDate == null){
			retrievePlanInformation();
		}
		return planEffectiveDate;
	}

	public void setPlanEffectiveDate(Date planEffectiveDate) {
		this.planEffectiveDate = planEffectiveDate;
	}

	/**
	 * The returned date always carries the year 9999, so callers should compare only its month and
	 * day.
	 */
	public Date getPlanYearEndDate() throws SystemException {
		if (planYearEndDate == null){
			retrievePlanInformation();
		}
		return planYearEndDate;
	}

	public void setPlanYearEndDate(Date planYearEndDate) {
		this.planYearEndDate = planYearEndDate;
	}
	
	public String getVestingServiceFeature() throws SystemException {
		// A contract without a VP feature caches null, which means the delegate is asked again on
		// every call.
		if (vestingServiceFeature == null){
			try{
				ContractServiceDelegate delegate =  containerManaged?ContractServiceDelegate.getInstance():ContractServiceDelegate.getInstance(
						csdbDataSource);

				ContractServiceFeature csf = delegate
						.getContractServiceFeature(contractId,
								"VP");
				//if csf = null than don't validate the vesting rule
				vestingServiceFeature= csf != null ? csf.getValue() : null;
		} catch (ApplicationException e) {
			throw new SystemException(e,
					"Fail to get AutoEnrollment service feature");
		}
		}
		return vestingServiceFeature;
	}
		
	
	public String getVestingCreditingMethod ()throws SystemException {
		// A null indicator from the outer-joined query is indistinguishable from "not loaded", so
		// such contracts requery each time.
		if (vestingCreditingMethod==null){
			Connection con = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;

			try {
				con = getCSDBConnection();
				stmt = con.prepareStatement(credingMethodSQL);
				stmt.setInt(1, contractId);
				rs = stmt.executeQuery();
				if (rs.next()) {
					vestingCreditingMethod = rs.getString(1);
				}

			} catch (SQLException ex) {
				throw new SystemException(ex,
						EmployeeValidationAuxData.class.getName(),
						"getVestingCreditingMethod",
						"Fail to get vesting crediting Method for contract: "
								+ contractId);
			} finally {
				DBAccessHelper.close(con, stmt, rs);
			}
		}
		return vestingCreditingMethod;
	}
	
	public void setVestingCreditingMethod (String vestingCreditingMethod){
		this.vestingCreditingMethod = vestingCreditingMethod;
	}
	
	
	public String getContractDeferralType() throws SystemException {
		// Reloads while the value is null, including contracts that have no MD/DFT attribute row.
		if (contractDeferralType == null) {
			Connection con = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;

			try {
				con = getCSDBConnection();
				stmt = con.prepareStatement(deferralTypeSQL);
				stmt.setInt(1, contractId);
				rs = stmt.executeQuery();
				if (rs.next()) {
					contractDeferralType = rs.getString(1);
				}

			} catch (SQLException ex) {
				throw new SystemException(ex,
						EmployeeValidationAuxData.class.getName(),
						"getContractDeferralType",
						"Fail to get deferral type for contract: "
								+ contractId);
			} finally {
				DBAccessHelper.close(con, stmt, rs);
			}
		}
		return contractDeferralType;
	}	

	public void setContractDeferralType(String contractDeferralType) {
		this.contractDeferralType = contractDeferralType;
	}

	public boolean getContainerManaged() {
		return containerManaged;
	}
	
	/**
	 * Uses substring containment on moneyType rather than equality. Example: moneyType "EEDEF,ER"
	 * matches an entry with id "ER" and returns true; a null moneyType always yields false.
	 */
	public boolean isDeferralMoneyTypeAvailable(String moneyType,Collection<EmployeePlanEntryVO> employeePlanEntryVoList){
	 
          for(EmployeePlanEntryVO employeePlanEntry :employeePlanEntryVoList){
		      String moneyTypeId = employeePlanEntry.getMoneyTypeId().trim();
		      if(moneyType !=null && moneyType.contains(moneyTypeId))
		      {
		          return true;
		      }
          }
		  return false;
		}

    protected boolean isPayrollFeedbackServiceEnabled(Integer contractNumber) {
        // The cache is not keyed on contractNumber: once set, the same answer is returned for any
        // argument until setUp clears it on a contract change.
        if (payrollFeedbackServiceEnabled == null) {
            try {
                ContractServiceDelegate contractServiceDelegate = containerManaged ? ContractServiceDelegate
                        .getInstance() : ContractServiceDelegate.getInstance(csdbDataSource);

                        // Enabled only when the contract has a PSS feature whose value is in
                        // {"Y"}; Boolean.TRUE.equals turns a null result into false.
                        payrollFeedbackServiceEnabled = Boolean.TRUE.equals(ContractServiceFeatureUtil.hasContractServiceFeature(
                        contractServiceDelegate.getContractServiceFeatures(contractNumber),
                        "PSS",
                        new HashSet<String>(Collections.singletonList("Y"))));
            } catch (NumberFormatException e) {
                // All three failure types are rethrown unchecked, so callers see no checked
                // exception and the cache stays null for a retry.
                throw new IllegalStateException("Failed while checking Payroll Feedback "
                        + " Service Feature flag for the contract ID [" + contractNumber + "]!", e);
            }catch(ApplicationException e1){
                throw new IllegalStateException("Failed while checking Payroll Feedback "
                        + " Service Feature flag for the contract ID [" + contractNumber + "]!", e1);
            }catch(SystemException e2){
                throw new IllegalStateException("Failed while checking Payroll Feedback "
                        + " Service Feature flag for the contract ID [" + contractNumber + "]!", e2);
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("Returning payrollFeedbackServiceEnabled = [" + payrollFeedbackServiceEnabled + "] for Contract ID ["
                    + contractNumber + "]");
        }
        // Unboxes the cached Boolean, which is always non-null at this point because the
        // assignment above either succeeded or threw.
        return payrollFeedbackServiceEnabled;
    }  
}
