/*
 * Lists the validation error codes, each paired with a short code string that getName returns.
 */
package com.teldelor.pension.service.beneficiary.util;

import java.io.Serializable;

public enum BeneficiaryValidationErrorCode implements Serializable {
    InvalidFirstName("IFN"),
    MandatoryFirstName("MFN"),
    MaxLengthFirstName("MLFN"),
    LastNameInvalid("LNI"),
    LastNameMandatory("LNM"),
    MaxLengthLastName("MLN"),
    RelationshipCodeMandatory("RCM"),
    OtherRelationshipCodeMandatory("ORCM"),
    OtherRelationshipCodeInvalid("ORCI"),
    MaxLengthOtherRelationshipCode("MORC"),
    BeneficiaryTypeInvalid("BTI"),
    SharePctMandatory("SPM"),
    SharePctNull("SPN"),
    SharePctInvalid("SPI"),
    PrimaryBeneficiaryInvalidCount("PBIC"),
    ContingentBeneficiaryInvalidCount("CBIC"),
    BirthDateInvalid("BDI"),
    BirthDateFutureDateInvalid("BDFDI"),
    ZeroBeneficiaryCount("ZBC"),
    ContingentWithZeroPrimary("CWZP"),
    PrimaryPercentageExceedsHundred("PPEH"),
    ContingentPercentageExceedsHundred("CPEH")
    ;

    /**
     * This short code is separate from the constant's name(). For example, getName on SharePctNull
     * returns "SPN", while name() returns "SharePctNull".
     */
    private String name;
    BeneficiaryValidationErrorCode(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
