/*
 * Turns a list of report items into a plain-text report with fixed-width columns and returns it as
 * bytes. Static initialisers build three lookup structures from the column constants: index to
 * field, field to width, and a field order list made by walking the indexes up from 0. A header
 * item holding the column titles is built the same way. createOutstandingReport writes the header
 * row, a blank line, then one row per item. Each row pads every field value to its column width
 * with trailing spaces, so the columns line up.
 */
package com.teldelor.pension.service.order.outstandingreport;

import com.teldelor.pension.service.order.valueobject.OutstandingReportFieldType;
import com.teldelor.pension.service.order.valueobject.OutstandingReportItem;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This helper class shapes the data content that will be included in the Ekit "outstanding requests"
 * report as fixed-width text columns.
 */
public class OutstandingReportCreator {

    /**
     * Column indexes fix each field's position in a row. They must run from 0 with no gaps or
     * repeats, because the loop at 120 fetches columns.get(i) for i below the map size. A gap
     * would put a null field into orderedFields, and spacing.get(null) would then return null and
     * fail when unboxed to int. A repeated index would overwrite a field and drop it from the
     * report.
     */
    private static int DAYS_OUTSTANDING_COLUMN = 0;
    private static int BATCH_ID_COLUMN = 1;
    private static int BATCH_RUNDATE_COLUMN = 2;
    private static int CONTRACT_ID_COLUMN = 3;
    private static int LAST_NAME_COLUMN = 4;
    private static int FIRST_NAME_COLUMN = 5;
    private static int MIDDLE_INITIAL_COLUMN = 6;
    private static int DM_SERIAL_NO_COLUMN = 7;
    private static int PROFILE_ID_COLUMN = 8;
    
    /**
     * Widths are in characters and include the gap to the next column, since padding is the only
     * separator. For example, "Days o/s" has 8 characters in a width of 10, which leaves two
     * spaces before "Batch ID". A row where nothing overflows is 10+10+12+12+21+19+9+19+11 = 123
     * characters wide.
     */
    private static int DAYS_OUTSTANDING_SPACING = 10;
    private static int BATCH_ID_SPACING = 10;
    private static int BATCH_RUNDATE_SPACING = 12;
    private static int CONTRACT_ID_SPACING = 12;
    private static int LAST_NAME_SPACING = 21;
    private static int FIRST_NAME_SPACING = 19;
    private static int MIDDLE_INITIAL_SPACING = 9;
    private static int DM_SERIAL_NO_SPACING = 19;
    private static int PROFILE_ID_SPACING = 11;
    
    /**
     * Column titles are stored in the header item and padded like data, so each must fit its
     * width: "DM Serial Number" has 16 characters in a width of 19.
     */
    private static String DAYS_OUTSTANDING_HEADING = "Days o/s";
    private static String BATCH_ID_HEADING = "Batch ID";
    private static String BATCH_RUNDATE_HEADING = "Order date";
    private static String CONTRACT_ID_HEADING = "Contract #";
    private static String LAST_NAME_HEADING = "Last Name";
    private static String FIRST_NAME_HEADING = "First Name";
    private static String MIDDLE_INITIAL_HEADING = "Initial";
    private static String DM_SERIAL_NO_HEADING = "DM Serial Number";
    private static String PROFILE_ID_HEADING = "Profile ID";

    private static Map<Integer, OutstandingReportFieldType> columns = new HashMap<Integer, OutstandingReportFieldType>();
    private static Map<OutstandingReportFieldType, Integer> spacing;
    private static List<OutstandingReportFieldType> orderedFields;
    
    static {
        columns.put(DAYS_OUTSTANDING_COLUMN, OutstandingReportFieldType.DAYS_OUTSTANDING);
        columns.put(BATCH_ID_COLUMN, OutstandingReportFieldType.BATCH_ID);
        columns.put(BATCH_RUNDATE_COLUMN, OutstandingReportFieldType.BATCH_RUNDATE);
        columns.put(CONTRACT_ID_COLUMN, OutstandingReportFieldType.CONTRACT_ID);
        columns.put(LAST_NAME_COLUMN, OutstandingReportFieldType.LAST_NAME);
        columns.put(FIRST_NAME_COLUMN, OutstandingReportFieldType.FIRST_NAME);
        columns.put(MIDDLE_INITIAL_COLUMN, OutstandingReportFieldType.MIDDLE_INITIAL);
        columns.put(DM_SERIAL_NO_COLUMN, OutstandingReportFieldType.DM_SERIAL_NO);
        columns.put(PROFILE_ID_COLUMN, OutstandingReportFieldType.PROFILE_ID);
        
        spacing = new HashMap<OutstandingReportFieldType, Integer>();
        spacing.put(OutstandingReportFieldType.DAYS_OUTSTANDING, DAYS_OUTSTANDING_SPACING);
        spacing.put(OutstandingReportFieldType.BATCH_ID, BATCH_ID_SPACING);
        spacing.put(OutstandingReportFieldType.BATCH_RUNDATE, BATCH_RUNDATE_SPACING);
        spacing.put(OutstandingReportFieldType.CONTRACT_ID, CONTRACT_ID_SPACING);
        spacing.put(OutstandingReportFieldType.LAST_NAME, LAST_NAME_SPACING);
        spacing.put(OutstandingReportFieldType.FIRST_NAME, FIRST_NAME_SPACING);
        spacing.put(OutstandingReportFieldType.MIDDLE_INITIAL, MIDDLE_INITIAL_SPACING);
        spacing.put(OutstandingReportFieldType.DM_SERIAL_NO, DM_SERIAL_NO_SPACING);
        spacing.put(OutstandingReportFieldType.PROFILE_ID, PROFILE_ID_SPACING);
        
        // This gets the items in the correct order in the row.
        orderedFields = new ArrayList<OutstandingReportFieldType>();
        // With nine entries the loop visits indexes 0 to 8, producing the fields in column order
        // rather than in HashMap iteration order.
        for (int i = 0; i < columns.size(); i++) {
            
            orderedFields.add(columns.get(i));
        }
        
    }
    
    // This is a representation of the header line in the report.
    private static OutstandingReportItem header;
    
    static {
    
        // The header is an ordinary report item, so getFormattedRow lays it out with the same
        // widths and order as the data rows.
        header = new OutstandingReportItem();
        header.put(OutstandingReportFieldType.DAYS_OUTSTANDING, DAYS_OUTSTANDING_HEADING);
        header.put(OutstandingReportFieldType.BATCH_ID, BATCH_ID_HEADING);
        header.put(OutstandingReportFieldType.BATCH_RUNDATE, BATCH_RUNDATE_HEADING);
        header.put(OutstandingReportFieldType.CONTRACT_ID, CONTRACT_ID_HEADING);
        header.put(OutstandingReportFieldType.LAST_NAME, LAST_NAME_HEADING);
        header.put(OutstandingReportFieldType.FIRST_NAME, FIRST_NAME_HEADING);
        header.put(OutstandingReportFieldType.MIDDLE_INITIAL, MIDDLE_INITIAL_HEADING);
        header.put(OutstandingReportFieldType.DM_SERIAL_NO, DM_SERIAL_NO_HEADING);
        header.put(OutstandingReportFieldType.PROFILE_ID, PROFILE_ID_HEADING);
    }
    
    private List<OutstandingReportItem> reportItems;
    
    /**
     * Constructor with the key components.
     * 
     * @param reportItems List of OutstandingReportItems
     */
    public OutstandingReportCreator(List<OutstandingReportItem> reportItems) {
     
        // The list is kept by reference and only read later in getBody; a null list fails there
        // with a NullPointerException.
        this.reportItems = reportItems;
    }
    
    /**
     * Create a representation of the outstandings report that can be embedded in an email
     * using a byte array attachment.
     * 
     * @return byte[]
     */
    public byte[] createOutstandingReport() {
        
        // PrintWriter buffers its output. The close at 171 flushes it into byteArray; without it,
        // toByteArray could return missing or partial content. Characters are encoded with the
        // platform default charset.
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
        PrintWriter writer = new PrintWriter(byteArray);
        
        // The body already ends with a line separator after its last row, so print rather than
        // println avoids a trailing blank line.
        writer.println(getHeader());
        writer.println();
        writer.print(getBody());
        
        writer.close();

        return byteArray.toByteArray();
    }
    
    private String getHeader() {
        
        return getFormattedRow(header);
    }
    
    private String getBody() {
        
        StringWriter body = new StringWriter();
        PrintWriter writer = new PrintWriter(body);
   
        for (OutstandingReportItem reportItem : reportItems) {
        
            writer.println(getFormattedRow(reportItem));
        }
        
        writer.close();
        
        return body.toString();
    }
    
    private String getFormattedRow(OutstandingReportItem reportItem) {
        
        // Fields are appended in orderedFields order. A value that is longer than its width is
        // kept whole, which pushes every later column in that row to the right.
        StringBuffer row = new StringBuffer();
        
        for (OutstandingReportFieldType fieldType : orderedFields) {
            
            row.append(getPaddedString(reportItem.get(fieldType), spacing.get(fieldType)));
        }
        
        return row.toString();
    }
    
    /**
     * Fill short values in with spaces.
     * 
     * @param text value to pad, null is treated as empty
     * @param desiredLength
     * @return the value padded with trailing spaces up to desiredLength
     */
    protected static String getPaddedString(String text, int desiredLength) {
        
        String incomingText = text;
        
        // A field the item has no value for arrives as null and becomes a blank column of full
        // width.
        if (incomingText == null) {
            
            incomingText = "";
        }
        
        int length = incomingText.length();
        StringBuffer buf = new StringBuffer();
        buf.append(incomingText);
        
        // When the text is as long as or longer than desiredLength, the bound is zero or negative
        // and nothing is added. For example, "Smith" in a width of 21 gets 16 spaces.
        for (int i = 0; i < desiredLength - length; i++) {
        
            buf.append(" ");
        }
    
        return buf.toString();
    }
}
