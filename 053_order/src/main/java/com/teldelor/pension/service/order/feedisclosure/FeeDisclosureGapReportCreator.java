/*
 * Renders a FeeDisclosureGapReport as CSV text. The output holds a title and as-of line and four
 * summary counts. Only when the item list is non-empty does it add a column header row and one row
 * per item. Each helper appends to one shared StringBuffer in that order, and
 * createOutstandingReport ignores their String return values. Every non-null value is wrapped in
 * double quotes, and null becomes an empty cell.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReport;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReportItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FeeDisclosureGapReportCreator {
    private static final String REPORT_TITLE="Catch-up Disclosure Report";
    private static final String AS_OF="As of";
    private static final String TOTAL_PROPOSALS="Upcoming proposals with PPDT prior full disclosure";
    private static final String VOID_PROPOSALS="Proposals voided since PPDT";
    private static final String ACTIVE_PROPOSALS="Proposals now Active";
    private static final String TOTAL_PROPOSALS_RECEIVED_CATCH_UP="Proposals received Catch-up";
    private static final String PROPOSAL_NUMBER = "Proposal Number";
    private static final String CONTRACT_NUMBER = "Contract Number";
    private static final String CONTRACT_NAME = "Contract Name";
    private static final String PROPOSAL_CREATE_DATE = "Proposal Create Date";
    private static final String PROPOSAL_AGE = "Proposal Age (days)";
    private static final String DISCLOSURE_GENERATED = "Disclosure Generated";
    private static final String CONTRACT_STATUS = "Contract Status";
    private static final String COMMA = ",";        
    private static final String LINE_BREAK = System.getProperty("line.separator");
    /**
     * Both formatters are static and shared, so each use is wrapped in a synchronized block on the
     * formatter object.
     */
    private static final SimpleDateFormat dateFormat_MMMddyyyy = new SimpleDateFormat("MMM/dd/yyyy");
    private static SimpleDateFormat dateFormat_mmddyyyy = new SimpleDateFormat("MM/dd/yyyy");

    public byte[] createOutstandingReport(FeeDisclosureGapReport report) throws SystemException {
        StringBuffer buff = new StringBuffer(255);
        getHeader(report, buff);
    
        // With a null or empty item list the output holds only the title, date and summary lines.
        if(report.getFeeDisclosureGapReportItem() != null && report.getFeeDisclosureGapReportItem().size() != 0){
	        getTableHeader(buff);
	        getBody(report.getFeeDisclosureGapReportItem(), buff);
        }
        // getBytes encodes with the platform default charset.
        return buff.toString().getBytes();
    }

    private String getHeader(FeeDisclosureGapReport report, StringBuffer head){
        head.append(getCsvString(REPORT_TITLE)).append(LINE_BREAK);
        String asOfDate;
        // As-of date is taken from the clock at rendering time, not from the report object, and
        // printed as month abbreviation/day/year.
        synchronized (dateFormat_MMMddyyyy) {
            asOfDate = dateFormat_MMMddyyyy.format(new Date());
        }
        head.append(getCsvString(AS_OF)).
        append(COMMA).append(getCsvString(asOfDate)).append(LINE_BREAK);
        head.append(LINE_BREAK);
        // Counts are passed as objects and quoted through their toString.
        head.append(getCsvString(TOTAL_PROPOSALS)).
        append(COMMA).append(getCsvString(report.getTotalProposals())).append(LINE_BREAK);
        head.append(getCsvString(VOID_PROPOSALS)).
        append(COMMA).append(getCsvString(report.getRejectedProposals())).append(LINE_BREAK);
        head.append(getCsvString(ACTIVE_PROPOSALS)).
        append(COMMA).append(getCsvString(report.getActiveContracts())).append(LINE_BREAK);
        head.append(getCsvString(TOTAL_PROPOSALS_RECEIVED_CATCH_UP)).
        append(COMMA).append(getCsvString(report.getTotalGapDisclosures())).append(LINE_BREAK);
        head.append(LINE_BREAK);
        return head.toString();
    }
    
    /**
     * Seven columns, matching the seven cells each body row writes.
     */
    private String getTableHeader(StringBuffer body){     
        body.append(getCsvString(PROPOSAL_NUMBER)).append(COMMA);
        body.append(getCsvString(CONTRACT_NUMBER)).append(COMMA);        
        body.append(getCsvString(CONTRACT_NAME)).append(COMMA);
        body.append(getCsvString(PROPOSAL_CREATE_DATE)).append(COMMA);
        body.append(getCsvString((PROPOSAL_AGE))).append(COMMA);
        body.append(getCsvString(DISCLOSURE_GENERATED)).append(COMMA);
        body.append(getCsvString((CONTRACT_STATUS)));
        body.append(LINE_BREAK);
        return body.toString();
    }
    
	private String getBody(List<FeeDisclosureGapReportItem> reportItems, StringBuffer body) throws SystemException {
		Date proposalCreateDate = null;
		
		try {
			for (FeeDisclosureGapReportItem reportItem : reportItems) {
				body.append(getCsvString(reportItem.getProposalNumber()))
						.append(COMMA);
				body.append(getCsvString(reportItem.getContractId()))
						.append(COMMA);
				body.append(getCsvString(reportItem.getContractName()))
						.append(COMMA);
				// Create date is written as received, then parsed with MM/dd/yyyy to compute the
				// age column.
				body.append(getCsvString(reportItem.getProposalCreateDate()))
						.append(COMMA);
				synchronized (dateFormat_mmddyyyy) {
					proposalCreateDate = dateFormat_mmddyyyy.parse(reportItem.getProposalCreateDate());
				}
				// Age is measured up to the current time in whole days.
				body.append(getCsvString(daysBetween(proposalCreateDate, new Date())))
						.append(COMMA);
				body.append(getCsvString(reportItem.getGapDisclosureStatus()))
						.append(COMMA);
				body.append(getCsvString(reportItem.getContractStatus()));
				body.append(LINE_BREAK);
			}
		} catch (Exception e) {
			// A null create date, an unparsable create date or any other error aborts the whole
			// report; rows already appended stay in the buffer, but the caller only sees the
			// exception.
			throw new SystemException(
					"exception is occured while populating table values "
							+ e.getMessage());
		}
		return body.toString();
    }
    
	/**
	 * returns whole days between two dates
	 */
	private int daysBetween(Date d1, Date d2) {
		// 86400000 is the number of milliseconds in a day: a gap of 277200000 ms (3 days 5 hours)
		// gives 3.2, which integer division truncates to 3; a d1 later than d2 gives a negative
		// count.
		int secondsInOneDay = 86400000;
		return (int) ((d2.getTime() - d1.getTime()) / (secondsInOneDay));
	}
    
    /** Quotes a value for CSV output; null becomes an empty string. */
    private String getCsvString(Object s) {
    	if (s == null) {
    		return "";
    	}
    	return "\"" + s.toString() + "\""; 
    }
    
    
    
}
