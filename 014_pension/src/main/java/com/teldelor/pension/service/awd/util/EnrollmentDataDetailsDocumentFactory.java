/*
 * Chooses which concrete enrollment-detail document to build from a format string and passes every
 * input straight to that document's constructor. The match is case-insensitive. "PDF" yields the
 * PDF document, while "TEXT" and any other value yield the text document. Rollin documents have
 * their own method with a narrower argument list.
 */
package com.teldelor.pension.service.awd.util;

import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Collection;
import java.util.List;

/**
 * EnrollmentDataDetailsDocumentFactory factory class for the formatting
 * Enrollment Details for AWD submission.
 * 
 */

public class EnrollmentDataDetailsDocumentFactory {

    public static final String DOCUMENT_FORMAT_TEXT = "TEXT";
    public static final String DOCUMENT_FORMAT_PDF = "PDF";

    /**
     * The private constructor blocks instantiation, so callers use only the static methods.
     */
    private EnrollmentDataDetailsDocumentFactory() {

    }

    /**
     * Static factory method to create EnrollmentDataDetailsDocument objects
     * 
     * @param carId
     * @param isCensusEnrollment
     * @param enrollmentData
     * @param funds
     * @param documentFactoryType
     * @param userInfoList
     * @return {@link EnrollmentDataDetailsDocument}
     */
    public static EnrollmentDataDetailsDocument getFormattedDocument(
            String carId, boolean isCensusEnrollment,
            IKitEnrollmentData enrollmentData, Collection<IKitContractFund> funds,
            String documentFactoryType, List<UserInfo> userInfoList) {

        // `equalsIgnoreCase` is called on the argument, so a null format type throws
        // `NullPointerException` instead of falling through to the text default. Values such as
        // "text" or "Pdf" also match.
        if (documentFactoryType.equalsIgnoreCase(EnrollmentDataDetailsDocumentFactory.DOCUMENT_FORMAT_TEXT)) {
            return new EnrollmentTextDataDetailsDocument(carId,
                    isCensusEnrollment, enrollmentData, funds, userInfoList);
        } else if (documentFactoryType
                .equalsIgnoreCase(EnrollmentDataDetailsDocumentFactory.DOCUMENT_FORMAT_PDF)) {
            return new EnrollmentPDFDataDetailsDocument(carId,
                    isCensusEnrollment, enrollmentData, funds, userInfoList);
        } else {
            // Any unrecognized format, for example "HTML", falls back to the text document rather
            // than raising an error.
            return new EnrollmentTextDataDetailsDocument(carId,
                    isCensusEnrollment, enrollmentData, funds, userInfoList);
        }

    }

    /**
     * Takes ready-made enrollment text rather than a car id, funds or users, and always returns a
     * rollin text document whatever format is wanted elsewhere.
     */
    public static EnrollmentDataDetailsDocument getFormattedRollinDocument(
            IKitEnrollmentData enrollmentData, String enrollmentTextData) {
        return new RollinTextDataDetailsDocument(enrollmentData, enrollmentTextData);
    }
    
}
