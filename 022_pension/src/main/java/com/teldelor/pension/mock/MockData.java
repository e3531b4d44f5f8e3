/*
 * Groups the test-data mock types: an enum of two money-type codes, a MockDomain interface whose
 * build takes a MockBuildInput and returns a MockBuildResult, and domain classes that refer to one
 * another through fields, such as a contract money type to its contract or a participant contract
 * to its employee contract. All domain classes except MockContribution keep a shared DEFAULT built
 * by the no-argument constructor, and every build shown returns null. MockEnrollmentInputs formats
 * three dates for display, and MockSQLInsertQuery turns parallel column and value lists into one
 * INSERT string.
 */
package com.teldelor.pension.mock;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.stream.Collectors;

public class MockData {

    public enum MockMoneyType {
        /**
         * Each constant carries the code string that getType returns.
         */
        TRADITIONAL ("EEDEF"),
        ROTH ("EEROT");

        private String type;
        MockMoneyType (String type) {
            this.type =  type;
        }
        public String getType() {
            return type;
        }
    }

    public interface MockDomain {
        MockBuildResult build(MockBuildInput buildInput) throws Exception;
    }

    public static class MockBuildInput {
    }

    public static class MockBuildResult {
        public int updatedRows;
        /**
         * Package-private, unlike updatedRows, so only code in this package can read it.
         */
        MockDomain mockDomain;

        public MockBuildResult (int updatedRows, MockDomain mockDomain) {
            this.updatedRows = updatedRows;
            this.mockDomain = mockDomain;
        }
    }

    public static class MockContract  implements MockDomain {
        /**
         * Public and not final, so every user shares one instance that can be reassigned; its
         * contractId is 0.
         */
        public static MockContract DEFAULT = new MockContract();

        public int contractId;

        /**
         * Private, so outside code reaches an id-less contract only through DEFAULT.
         */
        private MockContract() {}

        public MockContract(int contractId) {
            this.contractId = contractId;
        }

        @Override
        public MockBuildResult build(MockBuildInput buildInput) throws Exception {
            return null;
        }
    }

    public static class MockUserProfile  implements MockDomain {
        /**
         * Shared instance with profileId 0, the only way outside code gets one without an id.
         */
        public static MockUserProfile DEFAULT = new MockUserProfile();

        public int profileId;

        private MockUserProfile() {}

        public MockUserProfile(int profileId) {
            this.profileId = profileId;
        }

        @Override
        public MockBuildResult build(MockBuildInput buildInput) throws Exception {
            return null;
        }

    }

    public static class MockContractMoneyType  implements MockDomain {

        public MockContract contract;
        public MockMoneyType moneyType;

        /**
         * Both contract and moneyType are null in this shared instance.
         */
        public static MockContractMoneyType DEFAULT = new MockContractMoneyType();

        private MockContractMoneyType() {}

        public MockContractMoneyType(MockContract contract, MockMoneyType moneyType) {
            this.contract = contract;
            this.moneyType = moneyType;
        }

        @Override
        public MockBuildResult build(MockBuildInput buildInput) throws Exception {
            return null;
        }
    }

    public static class MockContribution  implements  MockDomain {

        /**
         * Parameters follow the field order; there is no DEFAULT or no-argument constructor, so
         * instances come only from here.
         */
        public MockContribution(BigDecimal ENROLL_BEFORE_TAX_DEFER_AMT,
                                BigDecimal ENROLL_BEFORE_TAX_DEFER_PCT,
                                BigDecimal ENROLL_DESIG_ROTH_DEF_AMT,
                                BigDecimal ENROLL_DESIG_ROTH_DEF_PCT) {
            this.ENROLL_BEFORE_TAX_DEFER_AMT = ENROLL_BEFORE_TAX_DEFER_AMT;
            this.ENROLL_BEFORE_TAX_DEFER_PCT = ENROLL_BEFORE_TAX_DEFER_PCT;
            this.ENROLL_DESIG_ROTH_DEF_AMT = ENROLL_DESIG_ROTH_DEF_AMT;
            this.ENROLL_DESIG_ROTH_DEF_PCT = ENROLL_DESIG_ROTH_DEF_PCT;
        }
        public BigDecimal ENROLL_BEFORE_TAX_DEFER_AMT;
        public BigDecimal ENROLL_BEFORE_TAX_DEFER_PCT;
        public BigDecimal ENROLL_DESIG_ROTH_DEF_AMT;
        public BigDecimal ENROLL_DESIG_ROTH_DEF_PCT;
        @Override
        public MockBuildResult build(MockBuildInput buildInput) throws Exception {
            return null;
        }
    }

    public static class MockPlan  implements  MockDomain {

        public int planId;

        public static MockPlan DEFAULT = new MockPlan();

        /**
         * Public, unlike the private no-argument constructors of most other mocks; planId stays 0.
         */
        public MockPlan() {}

        public MockPlan(int planId) {
            this.planId = planId;
        }

        @Override
        public MockBuildResult build(MockBuildInput buildInput) throws Exception {
            return null;
        }
    }

    public static class MockPlanEntryRequirement  implements  MockDomain {

        public MockPlan plan;
        public MockContractMoneyType contractMoneyType;

        /**
         * Shared instance whose plan and contractMoneyType are both null.
         */
        public static MockPlanEntryRequirement DEFAULT = new MockPlanEntryRequirement();

        private MockPlanEntryRequirement() {}

        public MockPlanEntryRequirement(MockPlan plan, MockContractMoneyType contractMoneyType) {
            this.plan = plan;
            this.contractMoneyType = contractMoneyType;
        }

        @Override
        public MockBuildResult build(MockBuildInput buildInput) throws Exception {
            return null;
        }
    }

    public static class MockEmployee  implements  MockDomain {

        public int profileId;

        public static  MockEmployee DEFAULT = new MockEmployee();

        /**
         * Public like MockPlan's, so callers can create id-less employees besides DEFAULT.
         */
        public MockEmployee() {}

        public MockEmployee(int profileId) {
            this.profileId = profileId;
        }

        @Override
        public MockBuildResult build(MockBuildInput buildInput) throws Exception {
            return null;
        }
    }

    public static class MockEmployeeContract  implements  MockDomain {

        public MockEmployee employee;
        public MockContract contract;
        /**
         * A java.sql.Date, as imported at the top, not java.util.Date.
         */
        public Date planEntryDate;

        public static MockEmployeeContract DEFAULT = new MockEmployeeContract();

        private MockEmployeeContract() {}

        public MockEmployeeContract(MockEmployee employee, MockContract contract, Date planEntryDate) {
            this.employee = employee;
            this.contract = contract;
            this.planEntryDate = planEntryDate;
        }

        @Override
        public MockBuildResult build(MockBuildInput buildInput) throws Exception {
            return null;
        }
    }

    public static class MockEmployeePlanEntryEligibility  implements  MockDomain {

        public MockContractMoneyType contractMoneyType;
        public MockEmployeeContract employeeContract;

        public static MockEmployeePlanEntryEligibility DEFAULT = new MockEmployeePlanEntryEligibility();

        private MockEmployeePlanEntryEligibility() {}

        public MockEmployeePlanEntryEligibility(MockContractMoneyType contractMoneyType, MockEmployeeContract employeeContract) {
            this.employeeContract = employeeContract;
            this.contractMoneyType = contractMoneyType;
        }

        @Override
        public MockBuildResult build(MockBuildInput buildInput) throws Exception {
            return null;
        }
    }

    public static class MockParticipantContract  implements  MockDomain {

        public MockEmployeeContract employeeContract;
        /**
         * Stays null when the one-argument constructor is used.
         */
        public String participantStatusCode;


        public static MockParticipantContract DEFAULT = new MockParticipantContract();

        private MockParticipantContract() {}

        public MockParticipantContract(MockEmployeeContract employeeContract) {
            this.employeeContract = employeeContract;
        }

        public MockParticipantContract(MockEmployeeContract employeeContract, String participantStatusCode) {
            this.employeeContract = employeeContract;
            this.participantStatusCode = participantStatusCode;
        }

        @Override
        public MockBuildResult build(MockBuildInput buildInput) throws Exception {
            return null;
        }
    }






    public static class MockEnrollmentInputs {
        /**
         * One formatter shared by every instance's toString, printing a four-digit year, two-digit
         * month and two-digit day joined by hyphens.
         */
        private static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        public Date planEntryDate;
        public Date eligiblePlanEntryDate;
        public Date enrollmentProcessedDate;

        public static MockEnrollmentInputs DEFAULT = new MockEnrollmentInputs();

        public MockEnrollmentInputs() {}

        public MockEnrollmentInputs(Date planEntryDate, Date eligiblePlanEntryDate,
                                    Date enrollmentProcessedDate) {
            this.planEntryDate = planEntryDate;
            this.eligiblePlanEntryDate = eligiblePlanEntryDate;
            this.enrollmentProcessedDate = enrollmentProcessedDate;
        }

        @Override
        public String toString() {
            // A null date leaves its brackets empty, so all-null inputs give "Plan Entry Date is [
            // ] Eligible Plan Entry Date is [  ] Enrollment Processed Date is [  ] ".
            StringBuilder sb = new StringBuilder();
            sb.append("Plan Entry Date is [ ");
            if (planEntryDate != null) {
                sb.append(formatter.format(planEntryDate));
            }
            sb.append(" ] ");

            sb.append("Eligible Plan Entry Date is [ ");
            if (eligiblePlanEntryDate != null) {
                sb.append(formatter.format(eligiblePlanEntryDate));
            }
            sb.append(" ] ");

            sb.append("Enrollment Processed Date is [ ");
            if (enrollmentProcessedDate != null) {
                sb.append(formatter.format(enrollmentProcessedDate));
            }
            sb.append(" ] ");

            return sb.toString();
        }

    }

    /**
     * Builds a single INSERT statement that writes every non-null value as a quoted string literal.
     */
    public static class MockSQLInsertQuery {
        /**
         * Checked only when buildQuery runs, not in the constructor.
         */
        final String tableNameWithSchema;

        public MockSQLInsertQuery(String tableNameWithSchema) {
            this.tableNameWithSchema = tableNameWithSchema;
        }

        /**
         * Example: table S.T, columns [A, B] and values ["it's", null] give "INSERT INTO
         * S.T(A,B)VALUES ('it''s',NULL)", with no space before VALUES.
         */
        public String buildQuery(List<String> columns, List<String> values) {
            // Checks run in this order and each throws IllegalArgumentException, so an empty list
            // is reported before a size mismatch.
            if (tableNameWithSchema == null || tableNameWithSchema.length() == 0) {
                throw new IllegalArgumentException("Cannot create Insert statement without table");
            }


            if (columns == null || columns.size() == 0) {
                throw new IllegalArgumentException("Cannot create Insert statement without columns");
            }

            if (values == null || values.size() == 0) {
                throw new IllegalArgumentException("Cannot create Insert statement without column values ");
            }

            if (columns.size() != values.size()) {
                throw new IllegalArgumentException("Cannot create Insert statement without matching column and values ");
            }

            StringBuilder sb = new StringBuilder();

            sb.append("INSERT INTO ");
            sb.append(tableNameWithSchema);
            sb.append("(");
            // Column names are written as given, with no quoting or escaping.
            sb.append(String.join(",", columns));
            sb.append(")");

            // A null value is written as SQL NULL, without quotes.
            sb.append("VALUES (");
            // single quotes inside a value are doubled so the value stays one SQL literal
            sb.append(values.stream()
                    .map(value -> value == null ? "NULL" : "'" + value.replace("'", "''") + "'")
                    .collect(Collectors.joining(",")));
            sb.append(")");

            return sb.toString();
        }
    }




}
