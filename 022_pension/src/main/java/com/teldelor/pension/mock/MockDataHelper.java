/*
 * Inserts test fixture rows through one JDBC connection. Each insert method builds matching column
 * and value lists and passes them to MockSQLInsertQuery, which produces an INSERT for a fixed
 * table. The method then runs it via executeSql, asserts exactly one row changed, and returns a
 * mock holding the keys it wrote. The returned mocks feed later calls: a contract and an employee
 * feed enrollEmployee, and its result feeds createParticipant and
 * createEmployeePlanEntryEligibility; a contract and a money type feed createContractMoneyType,
 * which together with a plan feeds createPlanEntryRequirement. Optional date and status columns
 * are appended only when the inputs carry them, while the payroll self service method writes
 * through ContractServiceFeatureDAO instead.
 */
package com.teldelor.pension.mock;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.mock.MockData.MockContract;
import com.teldelor.pension.mock.MockData.MockContractMoneyType;
import com.teldelor.pension.mock.MockData.MockContribution;
import com.teldelor.pension.mock.MockData.MockEmployee;
import com.teldelor.pension.mock.MockData.MockEmployeeContract;
import com.teldelor.pension.mock.MockData.MockEmployeePlanEntryEligibility;
import com.teldelor.pension.mock.MockData.MockEnrollmentInputs;
import com.teldelor.pension.mock.MockData.MockMoneyType;
import com.teldelor.pension.mock.MockData.MockParticipantContract;
import com.teldelor.pension.mock.MockData.MockPlan;
import com.teldelor.pension.mock.MockData.MockPlanEntryRequirement;
import com.teldelor.pension.mock.MockData.MockSQLInsertQuery;
import com.teldelor.pension.mock.MockData.MockUserProfile;
import com.teldelor.pension.service.contract.dao.ContractServiceFeatureDAO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.Assert;

/**
 * Mock Data Helper to create Mock Objects for testing against Test Database.
 */
public class MockDataHelper {

  /**
   * Every executeSql call uses this connection; it is set once in the constructor, and nothing in
   * this class closes it, so the caller keeps ownership.
   */
  private Connection connection = null;
  /**
   * Static, so one formatter is shared by all instances; it turns the optional dates into text
   * such as "2020-02-01" before they are added as column values.
   */
  private static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
  
  /** Constructor. */
  public MockDataHelper(Connection connection) {
    // Rejecting null here makes a bad setup fail at construction instead of as a
    // NullPointerException on the first insert.
    if (connection == null) {
      throw new IllegalArgumentException("Cannot create MockDataHelper with null connection");
    }
    this.connection = connection;
  }
  
  /**
   * Create contract with contract id. And assert successful creation of contract.
   * @throws SQLException 
   */
  public MockContract createContract(int contractId) throws SQLException
  {
    List<String> columns = Arrays.asList(
        "CONTRACT_ID",
        "PLAN_ID"
    );
    // The same number fills CONTRACT_ID and PLAN_ID, so createContract(500) writes 500 to both; a
    // plan made later with createPlan(500) therefore lines up with this contract.
    List<String> values = Arrays.asList(
        String.valueOf(contractId),
        String.valueOf(contractId)
    );
    String sqlStatementToInsert = new MockSQLInsertQuery("EZK100C.CONTRACT_CS")
        .buildQuery(columns, values);
    // executeUpdate returns the affected row count, so anything other than 1 fails the test here
    // before a mock is returned for a row that was not written.
    Assert.assertEquals(1, executeSql(sqlStatementToInsert));
    return new MockContract(contractId);
  }
  
  /**
   * Create User Profile with User Profile Id. And assert successful creation of User Profile.
   * @throws SQLException 
   */
  public MockUserProfile createUserProfile(int profileId) throws SQLException
  {
    List<String> columns = Arrays.asList(
      "USER_PROFILE_ID",
      "END_TS",
      "FIRST_NAME",
      "LAST_NAME",
      "EMAIL_ADDRESS_TEXT",
      "PERSONAL_ID_TYPE_CODE",
      "PERSONAL_ID",
      "CREATED_TS",
      "LAST_UPDATED_TS",
      "WEB_ACCESS_IND",
      "USER_PROFILE_STATUS_CODE"
    );
    // Values are matched to columns by position, so both lists must keep the same order and
    // length. Only the id and the two LocalDate.now() timestamps change between runs; the rest are
    // fixed.
    List<String> values = Arrays.asList(
      String.valueOf(profileId),
      "9999-12-31-00.00.00.000000",
      "John",
      "Test",
      "email@test.example",
      "EM",
      "64887",
      LocalDate.now().toString(),
      LocalDate.now().toString(),
      "Y",
      "RE"
    );
    String sqlStatementToInsert = 
        new MockSQLInsertQuery("EZK100C.USER_PROFILE").buildQuery(columns, values);
    Assert.assertEquals(1, executeSql(sqlStatementToInsert));
    return new MockUserProfile(profileId);
  }
  
  /** Enable Payroll Self Service on the contract */
  public void enableContractForPayrollSelfService(
      MockContract contract, ContractServiceFeature csf)
          throws ApplicationException, SystemException {
    
      // The id is converted through its string form to get an int, so Integer.parseInt throws
      // NumberFormatException if that text is not a valid int.
      csf.setContractId(Integer.parseInt(String.valueOf(contract.contractId)));
      csf.setName("PSS");
      csf.setValue("Y");
      csf.getAttributeMap().put("PTS", "Y");

      // This static DAO call does not receive this helper's connection, so the update does not go
      // through the connection given to the constructor and is not covered by executeSql's
      // row-count assertion.
      ContractServiceFeatureDAO.updateContractServiceFeature(csf);
  }
  
  /**
   * Create employee with employee profileId. And assert successful creation of employee.
   * @throws SQLException 
   */
  public MockEmployee createEmployee(int employeeId) throws SQLException
  {
    List<String> columns = Arrays.asList(
      "PROFILE_ID",
      "REGISTRATION_FIRST_NAME",
      "REGISTRATION_LAST_NAME",
      "SOCIAL_SECURITY_NO",
      "BIRTH_DATE"
    );
    // Only the profile id varies; name, social security number and birth date are the same on
    // every call, so two employees created here differ only by id.
    List<String> values = Arrays.asList(
      String.valueOf(employeeId),
      "Alex",
      "Sample",
      "987654321",
      "1950-01-01"
    );
    String sqlStatementToInsert = new MockSQLInsertQuery("PSW100.EMPLOYEE").buildQuery(columns, values);
    Assert.assertEquals(1, executeSql(sqlStatementToInsert));
    return new MockEmployee(employeeId);
  }
  
  /** Enroll employee into a contract */
  public MockEmployeeContract enrollEmployee(
      MockContract contract, MockEmployee employee, MockEnrollmentInputs enrollmentInputs)  throws SQLException {
    
    // Construct and execute SQL Query for employee / contract enrollment
    List<String> columns = new ArrayList<>(
      Arrays.asList(
        "PROFILE_ID",
        "CONTRACT_ID",
        "SOURCE_CHANNEL_CODE",
        "CREATED_USER_ID",
        "CREATED_USER_ID_TYPE",
        "CREATED_SOURCE_CHANNEL_CODE",
        "LAST_UPDATED_USER_ID",
        "LAST_UPDATED_USER_ID_TYPE"
      )
    );
    // Both lists are copied into ArrayList because PLAN_ENTRY_DATE may be appended below, and a
    // list from Arrays.asList alone is fixed-size, so add would throw
    // UnsupportedOperationException.
    List<String> values = new ArrayList<>(
      Arrays.asList(
        String.valueOf(employee.profileId),
        String.valueOf(contract.contractId),
        "AC",
        "JUnitP360",
        "",
        "",
        "",
        ""
      )
    );
    // When planEntryDate is null, the column is left out of the INSERT entirely rather than
    // written as text. A date of 1 Feb 2020 adds PLAN_ENTRY_DATE "2020-02-01". The returned mock
    // receives planEntryDate either way, including null.
    if (enrollmentInputs.planEntryDate != null) {
      columns.add("PLAN_ENTRY_DATE");
      values.add(formatter.format(enrollmentInputs.planEntryDate));
    }
    String sqlStatementToInsert = new MockSQLInsertQuery("EZK100C.EMPLOYEE_CONTRACT").buildQuery(columns, values);
    Assert.assertEquals(1, executeSql(sqlStatementToInsert));
    return new MockEmployeeContract(employee, contract, enrollmentInputs.planEntryDate);
  }

  /** Create Participant Contract */
  public MockParticipantContract createParticipant(
    MockEmployeeContract employeeContract, MockContribution contribution, MockEnrollmentInputs enrollmentInputs,
    MockParticipantContract mockParticipantContract)  throws SQLException
  {
    List<String> columns = new ArrayList<>(
      Arrays.asList(
        "PROFILE_ID",
        "CONTRACT_ID",
        "PARTICIPANT_ID",
        "LAST_CONTRIB_APPLIC_DATE",
        "PARTICIPANT_STATUS_EFF_DATE",
        "MFC_CONTRACT_ENROLLMENT_DATE",
        "APOLLO_LAST_UPDATED_TS",
        "PARTICIPANT_TYPE_CODE",
        "CREATED_USER_ID",
        "CREATED_USER_ID_TYPE",
        "ENROLL_BEFORE_TAX_DEFER_AMT",
        "ENROLL_BEFORE_TAX_DEFER_PCT",
        "ENROLL_DESIG_ROTH_DEF_AMT",
        "ENROLL_DESIG_ROTH_DEF_PCT"
      )
    );
    // PARTICIPANT_ID reuses the employee's profile id. The four contribution fields are read with
    // toString, so each must be non-null or a NullPointerException is thrown before any SQL runs.
    List<String> values = new ArrayList<>(
      Arrays.asList(
        String.valueOf(employeeContract.employee.profileId),
        String.valueOf(employeeContract.contract.contractId),
        String.valueOf(employeeContract.employee.profileId),
        "2020-01-01",
        "2020-01-01",
        "2020-01-01",
        "2020-01-01",
        "",
        "JUnitP360",
        "",
        contribution.ENROLL_BEFORE_TAX_DEFER_AMT.toString(),
        contribution.ENROLL_BEFORE_TAX_DEFER_PCT.toString(),
        contribution.ENROLL_DESIG_ROTH_DEF_AMT.toString(),
        contribution.ENROLL_DESIG_ROTH_DEF_PCT.toString()
      )
    );
    if (null != enrollmentInputs.enrollmentProcessedDate) {
      columns.add("ENROLLMENT_PROCESSED_DATE");
      values.add(formatter.format(enrollmentInputs.enrollmentProcessedDate));
    }
    // mockParticipantContract may be null. PARTICIPANT_STATUS_CODE is added only when both it and
    // its status code are present; otherwise the column is omitted.
    if (null != mockParticipantContract && null != mockParticipantContract.participantStatusCode) {
      columns.add("PARTICIPANT_STATUS_CODE");
      values.add(mockParticipantContract.participantStatusCode);
    }
    String sqlStatementToInsert = new MockSQLInsertQuery("EZK100C.PARTICIPANT_CONTRACT")
      .buildQuery(columns, values);
    Assert.assertEquals(1, executeSql(sqlStatementToInsert));
    // The result is a new object built from employeeContract alone, not the
    // mockParticipantContract argument.
    return new MockParticipantContract(employeeContract);
  }
  
  public MockContractMoneyType createContractMoneyType(MockContract contract, MockMoneyType moneyType) throws SQLException { 
    List<String> columns = Arrays.asList(
        "CONTRACT_ID",
        "MONEY_TYPE_ID"
    );
    List<String> values = Arrays.asList(
        String.valueOf(contract.contractId),
        moneyType.getType()
    );
    // The money type identifier comes straight from getType() as text and is placed beside the
    // contract id in the value list.
    String sqlStatementToInsert  = new MockSQLInsertQuery("EZK100.CONTRACT_MONEY_TYPE").buildQuery(columns, values);
    Assert.assertEquals(1, executeSql(sqlStatementToInsert));
    return new MockContractMoneyType(contract, moneyType);         
}
  
  public MockPlan createPlan(int planId) throws SQLException { 
    List<String> columns = Arrays.asList(
        "PLAN_ID"
    );
    List<String> values = Arrays.asList(
        String.valueOf(planId)
    );
    String sqlStatementToInsert = new MockSQLInsertQuery("EZK100.PLAN").buildQuery(columns, values);  
    Assert.assertEquals(1, executeSql(sqlStatementToInsert));
    return new MockPlan(planId);
  }
  
  public MockPlanEntryRequirement createPlanEntryRequirement(MockPlan plan, MockContractMoneyType contractMoneyType) throws SQLException { 
    List<String> columns = Arrays.asList(
        "PLAN_ID",
        "MONEY_TYPE_ID"
    );
    // Only the plan id and the money type are written; the contract inside contractMoneyType is
    // not. This requirement matches a contract only if the plan id equals that contract's PLAN_ID,
    // which createContract sets to the contract id.
    List<String> values = Arrays.asList(
        String.valueOf(plan.planId),
        String.valueOf(contractMoneyType.moneyType.getType())
    );
    String sqlStatementToInsert = new MockSQLInsertQuery("EZK100.PLAN_ENTRY_REQUIREMENT").buildQuery(columns, values);  
    Assert.assertEquals(1, executeSql(sqlStatementToInsert));
    return new MockPlanEntryRequirement(plan, contractMoneyType);
  }
  
  public MockEmployeePlanEntryEligibility createEmployeePlanEntryEligibility(
      MockContractMoneyType contractMoneyType, MockEmployeeContract employeeContract,
      MockEnrollmentInputs enrollmentInputs) throws SQLException { 
    List<String> columns = new ArrayList<>(Arrays.asList(
        "CONTRACT_ID",
        "PROFILE_ID",
        "MONEY_TYPE_ID",
        "CREATED_TS",
        "CREATED_USER_ID",
        "CREATED_USER_ID_TYPE",
        "CREATED_SOURCE_CHANNEL_CODE",
        "LAST_UPDATED_TS ",
        "LAST_UPDATED_USER_ID",
        "LAST_UPDATED_USER_ID_TYPE"
    ));
    // CONTRACT_ID comes from the contract money type, not from employeeContract, so callers should
    // pass objects built on the same contract. The created and last-updated timestamps are fixed
    // literals rather than the current date.
    List<String> values = new ArrayList<>(Arrays.asList(
        String.valueOf(contractMoneyType.contract.contractId),
        String.valueOf(employeeContract.employee.profileId),
        contractMoneyType.moneyType.getType(),
        "2020-07-10",
        "JUnitP360",
        "",
        "",
        "2020-07-10",
        "",
        ""
    ));
    // As with the other optional dates, ELIGIBLE_PLAN_ENTRY_DATE is appended only when set, and is
    // formatted as yyyy-MM-dd.
    if (null != enrollmentInputs.eligiblePlanEntryDate) {
      columns.add("ELIGIBLE_PLAN_ENTRY_DATE");
      values.add(formatter.format(enrollmentInputs.eligiblePlanEntryDate));      
    } 
    String sqlStatementToInsert = new MockSQLInsertQuery("EZK100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY")
        .buildQuery(columns, values);
    Assert.assertEquals(1, executeSql(sqlStatementToInsert));
    return new MockEmployeePlanEntryEligibility(contractMoneyType, employeeContract);
  }
  
  /**
   * Prepares the given text as-is with no bound parameters, runs it as an update and returns the
   * affected row count. Try-with-resources closes the statement even when executeUpdate throws,
   * while the connection stays open.
   */
  public int executeSql(String sql) throws SQLException {
    try (PreparedStatement preparedStatement = connection.prepareStatement(sql)) {
      return preparedStatement.executeUpdate();
    }
  }
}
