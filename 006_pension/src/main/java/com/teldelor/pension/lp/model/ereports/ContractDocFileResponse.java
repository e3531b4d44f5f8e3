package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;

/**
 * Response of ReportService to a ContractDocFileRequest: the name of the contract
 * document and the fragment of its content that was read (readStart, readLength).
 */
public class ContractDocFileResponse implements Serializable {

    private String fileName;
    /**
     * Length of the whole file, set independently of the fragment.
     */
    private int length;
    private byte[] reportFragment;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte[] getReportFragment() {
        return reportFragment;
    }

    public void setReportFragment(byte[] reportFragment) {
        this.reportFragment = reportFragment;
    }
}
