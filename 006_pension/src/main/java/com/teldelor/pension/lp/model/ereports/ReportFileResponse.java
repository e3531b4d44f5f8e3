/*
 * Serializable response to a report file request, holding a file name, a length and a byte array
 * with the report fragment.
 */
package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;

/**
 * A response to a report file request.
 * 
 * 
 */
public class ReportFileResponse implements Serializable {
    
    private String fileName;
    /**
     * length is set separately from reportFragment; nothing keeps it equal to
     * reportFragment.length.
     */
    private int length;
    /**
     * The byte array is stored and returned by reference, without copying.
     */
    private byte[] reportFragment;
    
    public String getFileName() {
        return fileName;
    }
        
    public int getLength() {
        return length;
    }
    
    public byte[] getReportFragment() {
        return reportFragment;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLength(int length) {
        this.length = length;
    }
    
    public void setReportFragment(byte[] reportFragment) {
        this.reportFragment = reportFragment;
    }
    
}
