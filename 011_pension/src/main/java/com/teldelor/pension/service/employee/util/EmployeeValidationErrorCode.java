/*
 * Enumerates the validation outcomes an employee record can produce. Each constant carries a short
 * code string, fixed when it is declared and read back through getStpCode. EmployeeValidationError
 * stores one constant per error, and its readObject finds the constant again by matching name(),
 * so a constant's name, not its position, links serialized errors to this enum. The three
 * is-methods sort constants into groups for callers: one participant case, three contract cases,
 * and twelve constants treated as service-feature warnings.
 */
package com.teldelor.pension.service.employee.util;

import java.io.Serializable;

/**
 * Java writes an enum constant to a stream by its name alone. Renaming a constant here therefore
 * stops earlier serialized errors that used the old name from deserializing, while adding or
 * reordering constants does not. stpCode is never written to the stream; it always comes from the
 * declaration below.
 */
public enum EmployeeValidationErrorCode implements Serializable {

    /**
     * Each constructor argument is stored unchanged as that constant's stpCode and is the only
     * data a constant holds, so getStpCode returns exactly the literal written here.
     */
    InvalidContractNumber("KC"),

    DIContract("DI"),

    CRCVContract("OT"),

    SSNRequired(""),

    FirstNameRequired(""),

    LastNameRequired(""),

    FirstNameHasNumbers(""),

    LastNameHasNumbers(""),

    FirstNameIsNumeric("FN"),

    LastNameIsNumeric("LN"),

    MinimumAge("M1"),

    MinimumBirthDate("MB"),

    MinimumHireDate("HM"),

    BirthDateHireDate("HD"),

    FutureHireDate("HS"),

    FutureBirthDate("BF"),

    MissingBirthDate("NB"),

    RemoveBirthDate(""),

    InvalidSSN("SZ"),

    DuplicateSSN("DS"),

    SimilarSSN("SN"),

    MissingSSN("SM"),

    DuplicateEmailAddress("AB"),

    DuplicateSubmittedEmailAddress("A9"),

    FirstNameTooShort("M3"),

    LastNameTooShort("N1"),

    CityTooShort("M4"),

    AdressLine2TooShort("M5"),

    AdressLine1TooShort("M6"),

    MissingEmployeeId("EB"),

    MissingSSNNewEmployeeEE("E8"),

    DuplicateEmployeeIdSortOptionEE("DE"),

    DuplicateEmployeeIdSortOptionNotEE("DJ"),

    DuplicateEmployeeIdAccountHolderSortOptionEE("DL"),

    DuplicateEmployeeIdAccountHolderSortOptionNotEE("DM"),

    DuplicateEmployeeIdNonAccountHolderSortOptionEE("DV"),

    DuplicateEmployeeIdNonAccountHolderSortOptionNotEE("DK"),

    MultipleDuplicateEmployeeIdSortOptionEE("DN"),

    MultipleDuplicateEmployeeIdSortOptionNotEE("DQ"),

    EmployeeIdSSNMismatch("DG"),

    InvalidNamePrefix("IN"),

    InvalidEmailAddressFormat("I2"),

    InvalidEmailAddressDomain("A3"),

    EmploymentStatusEmpty("EH"),

    InvalidEmploymentStatus("ES"),

    RemoveEmploymentStatus(""),

    CancelledParticipant("P1"),

    CancellingParticipant("P3"),

    EmploymentStatusEffDateEmpty("E2"),

    MissingEmpStatusEffDateAndActiveEmpStatusWithNonEmptyHireDate("E9"),

    MissingEmpStatusEffDateAndActiveEmpStatus("EU"),

    MissingEmpStatusEffDateAndActiveEmpStatusWithEmptyHireDate("EX"),

    MinimumEmploymentStatusEffDate("EE"),

    EmploymentStatusEffDateBirthDate("E3"),

    EmploymentStatusEffDateHireDate("E4"),

    FutureEmploymentStatusEffDate("ET"),

    InvalidYTDHoursWorked("HW"),

    MaxYTDHourWorked("MH"),

    MissingYTDHoursEffDateBoth("MY"),

    MissingYTDHoursEffDateHours("M7"),

    MissingYTDHoursEffDateCompensation("M8"),

    MaxYTDHoursEffDate("P2"),

    MinYTDHoursEffDate("YD"),

    PriorYTDHoursEffDate("PY"),

    YTDEffDateDiscrepancy("YW"),

    BirthDateYTDHoursEffDate("YB"),

    HireDateYTDHoursEffDate("YH"),

    MissingAddressLine1("IH"),

    MissingCity("IB"),

    MissingCountry("IJ"),

    MissingState("A4"),

    InvalidUSZipFormat("A7"),

    InvalidZipFormat("A8"),

    StateZipCode("A6"),

    InvalidStateCode("A5"),

    InvalidStateOfResidence("IS"),

    InvalidCountry("CT"),

    RemoveAddressLine1(""),

    RemoveCity(""),

    RemoveCountry(""),

    InvalidEligibilityInd("EI"),

    MissingEligibilityInd("EA"),

    BlankEligibilityInd("M2"),

    MinimumEligibilityDate("EW"),

    EligibilityDateBirthDate("E5"),

    EligibilityDateHireDate("E6"),

    BeforePlanEffectiveDate("EP"),

    FutureEligibilityDate("FE"),

    MissingEligibilityDateForNonPpt("EC"),

    MissingEligibilityDateForPpt("E7"),

    InvalidOptOutInd("OO"),

    OptOutNonParticipant("OA"),

    OptOutBeforeTaxDefPer("O1"),

    OptOutDesignatedRothDefPer("OE"),

    OptOutBeforeTaxDef("OB"),

    OptOutDesignatedRothDefAmt("OC"),

    EligibilityDesignatedRothDefPer("EJ"),

    EligibilityDesignatedRothDefAmt("EK"),

    EligibilityBeforeTaxDefPer("EL"),

    EligibilityBeforeTaxDef("EM"),

    BeforeTaxDefPerFlatDollar("PA"),

    DesignatedRothDefAmt("PB"),

    BeforeTaxDefPerNotInRange("DB"),

    DesignatedRothDefPerNotInRange("DR"),

    BeforeTaxDefAmtNotInRange("D8"),

    DesignatedRothDefAmtNotInRange("D7"),

    InvalidPreviousYearsOfService("PC"),

    InvalidAsciiCharacter("A2"),

    BirthDateFormatError(""),

    HireDateFormatError(""),

    EmploymentStatusEffDateFormatError(""),

    AnnualBaseSalaryFormatError(""),

    EligibleYTDCompFormatError(""),

    YTDHoursWorkedFormatError(""),

    YTDHoursEffDateFormatError(""),

    EligibilityDateFormatError(""),

    DesignatedRothDefPerFormatError(""),

    BeforeTaxDefPerFormatError(""),

    DesignatedRothDefAmtFormatError(""),

    BeforeTaxDefDollarFormatError(""),

    MissingPreviousYearsOfService("PU"),

    MissingPreviousYearsOfServiceEffectiveDate("PT"),

    FuturePreviousYearsOfServiceEffectiveDate("PV"),

    MinPreviousYearsOfServiceEffectiveDate("PQ"),

    PreviousYearsOfServiceEffectiveDateBirthDate("VI"),

    InvalidPreviousYearsOfServiceEffectiveDate("PW"),

    MissingPYOSAndHOS("PR"),

    MissingFullyVestedInd(""),

    MissingFullyVestedEffectiveDate(""),

    MinimumFullyVestedEffectiveDate(""),

    FullyVestedEffectiveDateBirthDate(""),

    FutureFullyVestedEffectiveDate(""),

    MissingHireDate("HA"),

    MissingEmploymentStatus("EV"),

    RemovePlanYTDHoursWorked(""),

    EmptyPlanYTDHoursWorked("AC"),

    LengthExceedsCSDBLengthError("C3"),

    InvalidAnnualBaseSalary("R1"),

    InvalidDate("DT"),

    InvalidEligiblePlanYTDCompensation("R2"),

    InvalidEmployeeIdSortOptionEE("CV"),

    InvalidEmployeeIdSortOptionNotEE("CW"),

    DuplicateSubmittedSSN("SD"),

    DuplicateSubmittedEmployeeId("D2"),

    CancelledEmployee("P5"),

    MissingFirstName("N7"),

    MissingLastName("N8"),

    FullNameNotParsed("N4"),

    MoreThanTwoDecimalDigits("YY"),

    MoreThanThreeDecimalDigits("ZZ"),

    Ae90DaysOptOutBeforeTaxDefPer("O3"),

    Ae90DaysOptOutDesignatedRothDefPer("O4"),

    Ae90DaysOptOutBeforeTaxDef("O5"),

    Ae90DaysOptOutDesignatedRothDefAmt("O6"),

    Ae90DaysOptOutHasEEDEFMoney(""),

    Ae90DaysOptOutWithdrawalElectionValid(""),

    Ae90DaysStopNEWithdrawalWarning(""),

    AeeApolloAvailability(""),

    ActiveParticipantOptOut("O2"),

    Ae90DaysOptOutBeforeTaxDefPerOnly(""),

    Ae90DaysOptOutDesignatedRothDefPerOnly(""),

    Ae90DaysOptOutBeforeTaxDefOnly(""),

    Ae90DaysOptOutDesignatedRothDefAmtOnly(""),
    /**
     * This constant and EcMissingHireDate below are among the twelve that isServiceFeatureWarning
     * lists by hand, so a new constant that belongs to that group must also be added there.
     */
    EcMissingBirthDate("A1"),

    EcMissingHireDate("AA"),

    /**
     * The semicolon after this constant closes the list, so a new constant goes before it, and
     * this one then ends with a comma.
     */
    EligibilityDateReset("");

    /**
     * Set once per constant by the constructor and never changed afterwards, since there is no
     * setter; every error that refers to the constant shares the value.
     */
    private String stpCode;

    /**
     * Enum constructors run once per constant, in declaration order, when the enum class is
     * initialized, so stpCode is filled in before any code can read it.
     */
    private EmployeeValidationErrorCode(String stpCode)
    {
        this.stpCode = stpCode;
    }

    /**
     * Returns the literal from the constant's declaration; for example, InvalidSSN returns "SZ".
     */
    public String getStpCode()
    {
        return this.stpCode;
    }


    /**
     * True only for CancelledParticipant; CancellingParticipant and CancelledEmployee return
     * false. Comparing name() strings gives the same result as comparing the constants themselves,
     * because each name is unique within the enum.
     */
    public boolean isParticipantTypeError() {
        String name = CancelledParticipant.name();
        if (name.equals(name())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches by name against InvalidContractNumber, DIContract and CRCVContract, so exactly these
     * three constants return true and every other constant returns false.
     */
    public boolean isContractTypeError() {
        if (InvalidContractNumber.name().equals(name()) || DIContract.name().equals(name()) || CRCVContract.name().equals(name())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Enum compareTo orders constants by declaration position, so it returns zero only when both
     * sides are the same constant. The chain below is therefore a membership test over twelve
     * listed constants: MissingHireDate returns true, while RemoveBirthDate, declared next to
     * MissingBirthDate, returns false.
     */
    public boolean isServiceFeatureWarning() {
        if ( (compareTo(EmployeeValidationErrorCode.MissingBirthDate) == 0) ||
                (compareTo(EmployeeValidationErrorCode.BlankEligibilityInd) == 0) ||
                (compareTo(EmployeeValidationErrorCode.MissingEligibilityDateForNonPpt) == 0) ||
                (compareTo(EmployeeValidationErrorCode.MissingPYOSAndHOS) == 0) ||
                (compareTo(EmployeeValidationErrorCode.MissingHireDate) == 0) ||
                (compareTo(EmployeeValidationErrorCode.MissingEmploymentStatus) == 0) ||
                (compareTo(EmployeeValidationErrorCode.MinPreviousYearsOfServiceEffectiveDate) == 0) ||
                (compareTo(EmployeeValidationErrorCode.PreviousYearsOfServiceEffectiveDateBirthDate) == 0) ||
                (compareTo(EmployeeValidationErrorCode.FullyVestedEffectiveDateBirthDate) == 0) ||
                (compareTo(EmployeeValidationErrorCode.EcMissingBirthDate) == 0) ||
                (compareTo(EmployeeValidationErrorCode.EcMissingHireDate) == 0) ||
                (compareTo(EmployeeValidationErrorCode.EmptyPlanYTDHoursWorked) == 0) ) {
            return true;
        } else {
            return false;
        }
    }
}
