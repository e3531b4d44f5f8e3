/*
 * Builds the unconfirmed fee disclosure mailings report as CSV bytes from the list given to the
 * constructor. createOutstandingReport joins a title and as-of line, a header row and one row per
 * item. The header row comes from running the static header item through the same column order
 * used for data rows. Batch type codes are translated to display labels, and each row ends with a
 * trailing comma.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.pension.service.order.valueobject.FeeDisclosureOutstandingReportItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FeeDisclosureOutstandingReportCreator  {
    
    private static String BATCH_ID_HEADING = "Batch Id";
    private static String SHIPMENT_ID_HEADING = "Shipment Id";
    private static String CONTRACT_ID_HEADING = "Contract Id";
    private static String BATCH_RUNDATE_HEADING = "Batch Run Date";
    private static String BATCH_TYPE_CODE_HEADING = "Batch Type";
    
    /**
     * Codes and labels used by getBody: FDISC_FULL becomes Full, FDISC_FUND becomes Fund, FDANNUAL
     * becomes FDAnnual, and AIMSFUND is written as itself.
     */
    public final static String FDISC_FULL = "FDISC_FULL";
    public final static String FDISC_FUND = "FDISC_FUND";
    public final static String AIMSFUND = "AIMSFUND";
    
    public final static String FD_ANNUAL = "FDANNUAL";
    public final static String FDANNUAL = "FDAnnual";
    public final static String FULL = "Full";
    public final static String FUND = "Fund";
    
    
    
    /**
     * Item whose fields hold the column titles, built once in the static block and shared by all
     * instances; getTableHeader reads it like a data item.
     */
    private static FeeDisclosureOutstandingReportItem header;
    static {
        header = new FeeDisclosureOutstandingReportItem();
        header.setBatchRunDate(BATCH_RUNDATE_HEADING);
        header.setContractId(CONTRACT_ID_HEADING);
        header.setBatchId(BATCH_ID_HEADING);
        header.setShipmentId(SHIPMENT_ID_HEADING);
        header.setBatchTypeCode(BATCH_TYPE_CODE_HEADING);
    }
    
    public final static String COMMA = ",";
    public final static String LINE_BREAK = System.getProperty("line.separator");
    public final static String DATE_FORMAT = "MMM/dd/yyyy";
    
    private List<FeeDisclosureOutstandingReportItem> reportItems;
    
    
    public FeeDisclosureOutstandingReportCreator(List<FeeDisclosureOutstandingReportItem> reportItems) {
        super();
        // The list reference is kept as given and must be non-null by the time
        // createOutstandingReport runs, because getBody iterates it directly.
        this.reportItems = reportItems;
    }
    public byte[] createOutstandingReport() {
        StringBuffer buff = new StringBuffer(255);
        buff.append(getHeader());
        buff.append(getTableHeader(header));
        buff.append(getBody());
        return buff.toString().getBytes();
    }

    private String getHeader() {
        StringBuffer head = new StringBuffer();
        
        head.append(getCsvString("Unconfirmed Fee Disclosure Mailings Report") ).append(LINE_BREAK); 
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        // Unlike the other cells, the as-of date is appended without quotes; a new formatter is
        // built per call, so none is shared between threads here.
        head.append(getCsvString("As of")).append(COMMA).append(sdf.format(new Date())).append(LINE_BREAK).append(LINE_BREAK);
        
        return head.toString();
    }
    
    
    private String getBody() {
        StringBuffer body = new StringBuffer();
        
        for ( FeeDisclosureOutstandingReportItem reportItem : reportItems) {
            body.append(getCsvString(reportItem.getBatchRunDate())).append(COMMA);
            body.append(getCsvString(reportItem.getContractId())).append(COMMA);
            body.append(getCsvString(reportItem.getBatchId())).append(COMMA);
            body.append(getCsvString(reportItem.getShipmentId())).append(COMMA);
            
            // Comparisons ignore case and accept null; a code matching none of the four leaves the
            // type cell empty, but the trailing comma is still written.
            if(StringUtils.equalsIgnoreCase(FDISC_FULL, reportItem.getBatchTypeCode())){
            	body.append(getCsvString(FULL));
            } else if(StringUtils.equalsIgnoreCase(FDISC_FUND, reportItem.getBatchTypeCode())){
            	body.append(getCsvString(FUND));
            } else if(StringUtils.equalsIgnoreCase(FD_ANNUAL, reportItem.getBatchTypeCode())){
            	body.append(getCsvString(FDANNUAL));
            } else if(StringUtils.equalsIgnoreCase(AIMSFUND, reportItem.getBatchTypeCode())){
                body.append(getCsvString(AIMSFUND));
            }
            
            // This comma closes the type cell, so every row has five cells followed by a trailing
            // comma, matching the header row.
            body.append(COMMA).append(LINE_BREAK);
            
        }
        return body.toString();
    }
    
    /**
     * Writes the five fields of any item in the same order as getBody, but with the type code
     * written raw rather than mapped to a label.
     */
    private String getTableHeader(FeeDisclosureOutstandingReportItem reportItem){
        StringBuffer body = new StringBuffer();
        
        body.append(getCsvString(reportItem.getBatchRunDate())).append(COMMA);
        body.append(getCsvString(reportItem.getContractId())).append(COMMA);
        body.append(getCsvString(reportItem.getBatchId())).append(COMMA);
        body.append(getCsvString(reportItem.getShipmentId())).append(COMMA);
        body.append(getCsvString(reportItem.getBatchTypeCode())).append(COMMA);
        
        body.append(LINE_BREAK);
        return body.toString();
    }
    
	/**
	 * Public so other classes can reuse the same quoting; null yields an empty string.
	 */
	public static String getCsvString(Object s) {
    	if (s == null) {
    		return "";
    	} 
        return "\"" + s.toString() + "\""; 
    }
}
