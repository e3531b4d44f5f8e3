/*
 * Gathers shared literals and enums naming file extensions, status labels and the fields of
 * control and status files, so the code that reads and writes those files agrees on the same
 * names.
 */
package com.teldelor.pension.planreview.print.util;

public class Constants {
    
    public static final String COMMA = ",";
    public static final String PLAN_REVIEW_PRINT_DELIVERY_STATUS_TEXT = "PlanReviewPrintDeliveryStatus";
    public static final String PLAN_REVIEW_PRINT_RECEIPT_STATUS_TEXT = "PlanReviewPrintReceiptStatus";
    public static final String ZIP_FILE_EXTENSION = "zip";
    public static final String CSV_FILE_EXTENSION = "csv";
    public static final String PDF_FILE_EXTENSION = "pdf";
    public static final String XML_FILE_EXTENSION = "xml";
    public static final String WILSHIRE = "WILSHIRE";
    public static final String Directory = "<DIR>";
    
    /**
     * Unlike the enum below, these constants carry no separate header text, so only the constant
     * name is available.
     */
    public enum DSTOControlFileField {
        Id,
        Timestamp,
        Size,
        JobId,
        FileName
    }    
    
    /**
     * Each constant stores a header string equal to its name, and getcolumnHeader returns it, so
     * the header text could change without renaming the constant.
     */
    public enum MerrillControlFileField {
        Timestamp("Timestamp"),
        Size("Size"),
        TrackingNumber("TrackingNumber"),
        FileName("FileName");
        String columnHeader;
        MerrillControlFileField(String columnHeader) {
            this.columnHeader = columnHeader;
        }
        public String getcolumnHeader() {
            return this.columnHeader;
        }
    }        
    
	public enum PrintRecipientStatusCsvField {
		Id, Timestamp, TrackingNumber, EventName, EventStatus, EventDetail
	}

	/**
	 * Repeats the six recipient-status fields in the same order and adds four shipping fields
	 * after them.
	 */
	public enum PrintDeliveryStatusCsvField {
		Id, Timestamp, TrackingNumber, EventName, EventStatus, EventDetail,ShippedDate, ShippedBy,
		ShippedByTrackingNumber,ShippingDetails
	}

		
	/**
	 * Package-private, so only this package can use it. Each constant pairs an id from 1 to 11
	 * with a dotted code and a description; for example, FDX_STD gives id 4 and getCode returns
	 * "FDX.STD", while Other, with id 11, covers any case none of the others fit.
	 */
	enum ShippedByCode {
		FDX_ESP(1,"FDX.ESP", "FedEx Express Saver"),
		FDX_FO(2, "FDX.FO","FedEx Next Day (8AM)"),
		FDX_PRI(3, "FDX.PRI", "FedEx Next Day"),
		FDX_STD(4,"FDX.STD", "FedEx Standard"),
		POS_PRIORITY(5,"POS.PRIORITY", "USPS  Priority Mail"),
		UPS_GND(6, "UPS.GND", "UPS Ground"),
		UPS_NAM(7,"UPS.NAM", "UPS Next Day (8AM)"),
		UPS_NDA(8, "UPS.NDA", "UPS Next Day (Sat.)"),
		UPS_WEXP(9,"UPS.WEXP", "UPS Worldwide Saver"),
		UPS_2DA(10,"UPS.2DA", "UPS 2 Day"),
		Other(11,"Other", "Code when none of the above options apply");
		private int id;
		private String description;
		private String code;
		
		private ShippedByCode(int id, String code, String description) {
			this.id= id;
			this.code= code;
			this.description = description;
		}
		public int getId() {
			return this.id;
		}
		public String getDescription() {
			return this.description;
		}
		public String getCode() {
			return this.code;
		}
	}

}
