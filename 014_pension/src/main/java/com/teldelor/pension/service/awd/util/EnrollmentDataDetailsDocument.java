/*
 * Abstract base for enrollment-detail documents. It holds each document's metadata and shared
 * formatters, while subclasses produce the content. A subclass implements
 * `generateEnrollmentDataDetailsContent` and stores its result through the protected
 * `setFormattedDocument`. `getFormattedDocument` returns null until that happens. The public
 * constructor stores only the car id, the census flag and the format; building the content is left
 * to the subclass.
 */
package com.teldelor.pension.service.awd.util;

import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * EnrollmentDataDetailsDocument base object for all enrollment detail
 * document objects.
 */
public abstract class EnrollmentDataDetailsDocument {

    /**
     * Static and shared by every instance. With `Locale.US` the month prints as an English
     * three-letter abbreviation followed by a two-digit day and a four-digit year.
     */
    public static final SimpleDateFormat sdf = new SimpleDateFormat(
            "MMM/dd/yyyy", Locale.US);
    /**
     * This formatter uses the JVM default locale, so the AM/PM marker depends on the platform. In
     * an English locale, 14:30 prints as "02:30 PM".
     */
    public static final SimpleDateFormat sdf2 = new SimpleDateFormat(
            "hh:mm aaa");

    public static final String NOT_PROVIDED = "Not Provided";

    public static final String EMPTY_STRING = "";

    /**
     * Has a scale of 2, so `equals` against `new BigDecimal("0")` returns false; only `compareTo`
     * reports the two as equal.
     */
    public static final BigDecimal ZERO_BIG_DECIMAL = new BigDecimal("0.00");

    /**
     * These are per-instance formatters, so each document gets its own day, month and year
     * formatter objects.
     */
    protected SimpleDateFormat dayFormatter = new SimpleDateFormat("dd");
    protected SimpleDateFormat monthFormatter = new SimpleDateFormat("MM");
    protected SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy");
    
    private String formattedDocument = null;
    private String documentFormat = null;
    private boolean isCensusEnrollment = false;
    /**
     * The default "CAR unknown" remains only for the protected no-argument constructor. The public
     * constructor overwrites it, even when the value passed in is null.
     */
    private String carId = "CAR unknown";
    private String subject = null;

    protected EnrollmentDataDetailsDocument() {
    }

    /**
     * @param carId
     * @param isCensus
     * @param data
     * @param format
     */
    public EnrollmentDataDetailsDocument(String carId,
            boolean isCensus, IKitEnrollmentData data, String format) {
        this.setCarId(carId);
        this.setIsCensusEnrollment(isCensus);
        this.setDocumentFormat(format);
    }

    /**
     * @return the formattedDocument
     */
    public String getFormattedDocument() {
        return formattedDocument;
    }

    /**
     * @param formattedDocument
     *            the formattedDocument to set
     */
    protected void setFormattedDocument(String formattedDocument) {
        this.formattedDocument = formattedDocument;
    }

    /**
     * @return the documentFormat
     */
    public String getDocumentFormat() {
        return documentFormat;
    }

    /**
     * @param documentFormat
     *            the documentFormat to set
     */
    protected void setDocumentFormat(String documentFormat) {
        this.documentFormat = documentFormat;
    }

    /**
     * @return the isCensusEnrollment
     */
    public boolean isCensusEnrollment() {
        return isCensusEnrollment;
    }

    /**
     * @param isCensusEnrollment
     *            the isCensusEnrollment to set
     */
    public void setIsCensusEnrollment(boolean isCensusEnrollment) {
        this.isCensusEnrollment = isCensusEnrollment;
    }

    /**
     * @return the carId
     */
    public String getCarId() {
        return carId;
    }

    /**
     * @param carId
     *            the carId to set
     */
    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * @return the subject
     */
    public String getSubject() {
        return subject;
    }

    /**
     * @param subject
     *            the subject to set
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Subclasses build the document text here from the enrollment data, funds and user list. The
     * census flag lets them choose between census and individual layouts.
     */
    protected abstract String generateEnrollmentDataDetailsContent(
            boolean isCensusEnrollmentData,
            IKitEnrollmentData enrollmentData, Collection<IKitContractFund> funds,
            List<UserInfo> userInfoList);

    public static final String SUBJECT_SEPERATOR = "--------------------------------------------------------------------------------------------------";
    public static final String SECTION_SEPERATOR = "==================================================================================================";

    /**
     * A count of 0 or less returns an empty string; a count of 2 on Windows returns "\r\n\r\n".
     * Reading `AwdConstants.LINE_SEPARATOR` triggers that class's static initialization, so this
     * call fails if the AWD properties could not load.
     */
    protected String getNewLineSeperator(int count) {
        StringBuffer newLineSeperator = new StringBuffer();

        for (int i = 0; i < count; i++) {
            newLineSeperator.append(AwdConstants.LINE_SEPARATOR);
        }
        return newLineSeperator.toString();
    }

}
