package com.teldelor.pension.service.account.valueobject;

/**
 * The printable loan request package of a participant: the PDF document, or the error codes of
 * the checks that kept it from being built.
 */
public class LoanRequestPackage implements ValueObject {

    /**
     * The PDF document; null when it could not be built.
     */
    private byte[] pdf = null;

    /**
     * Never null: empty when there are no errors.
     */
    private int[] errorCodes = new int[0];

    public LoanRequestPackage() {
        super();
    }

    public byte[] getPdf() {
        return this.pdf;
    }

    public void setPdf(byte[] pdf) {
        this.pdf = pdf;
    }

    public int[] getErrorCodes() {
        return this.errorCodes;
    }

    public void setErrorCodes(int[] errorCodes) {
        this.errorCodes = errorCodes;
    }
}
