package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.account.entity.LoanActivity;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Calendar;
import java.util.Date;

/**
 * Represents a EZK segment 2063 (Loan Activity View) response message
 */

public class LoanActivityHistoryResponseMessage extends AbstractEZkMessage {
    public static final String TYPE_ID_MAJOR = "0510";

    public static final String TYPE_ID_MINOR = "0002";
    
    public static final Float  MESSAGE_TYPE_VERSION_NUMBER = new Float(2.0);

    public static final String SEGMENT_ID_RESPONSE = "2063";

    private String contractNumber;

    private Calendar inquiryDate;

    private boolean hasExpenseMargin;

    private LoanActivity[] loanActivities;

    private int numberOfActivities;

    private int numberOfActivitiesRemaining;

    private String participantSSN;
    
    private long tableLimit;
    
    private int loanNumber;

    /**
     * Constructor taking the response message text.
     * 
     * @param message
     * @throws InvalidMessageException
     */
    public LoanActivityHistoryResponseMessage(String message) throws InvalidMessageException {
        super(message, SEGMENT_ID_RESPONSE);
    }
    /**
     * Constructor that accepts no data.
     * 
     * @throws MQException
     */
    public LoanActivityHistoryResponseMessage() throws MQException {
        super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE, MESSAGE_TYPE_VERSION_NUMBER, 
                "WEB");
    }

    /**
     * Gets the contractNumber.
     * 
     * @return contractNumber
     */
    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * Gets the inquiryDate.
     * 
     * @return Calendar
     */
    public Calendar getInquiryDate() {
        return inquiryDate;
    }

    /**
     * Gets the loanActivities.
     * 
     * @return LoanActivity
     */
    public LoanActivity[] getLoanActivities() {

        return loanActivities;
    }

    /**
     * Gets the numberOfActivities, counted from the loan activities held.
     * 
     * @return int
     */
    public int getNumberOfActivities() {

        return loanActivities == null ? 0 : loanActivities.length;
    }


    /**
     * Gets the numberOfActivitiesRemaining.
     * 
     * @return int
     */
    public int getNumberOfActivitiesRemaining() {
        return numberOfActivitiesRemaining;
    }

    /**
     * Gets the participantSSN.
     * 
     * @return String
     */
    public String getParticipantSSN() {
        return participantSSN;
    }
    
    /**
     * Gets the tableLimit. 
     * 
     * @return long
     */
    public long getTableLimit () {
    	return tableLimit;
    }

    /**
     * Returns the hasExpenseMargin.
     * 
     * @return boolean
     */
    public boolean hasExpenseMargin() {
        return hasExpenseMargin;
    }

    /**
     * @see com.teldelor.pension.service.account.message.AbstractEZkMessage#parseSegmentData(com.teldelor.util.mqseries.parser.MessageSegment)
     */
    protected void parseSegmentData(MessageSegment segment) throws MQException {
        MQReader reader = new MQReader(segment.getData());

        setContractNumber(reader.readString(7));
        setParticipantSSN(reader.readString(9));
        setLoanNumber(reader.readInt(3));
        setTableLimit(reader.readLong(4));
        setInquiryDate(reader.readCalendar());
        setHasExpenseMargin(reader.readBoolean());
        setReturnCode(reader.readInt(4));
        setNumberOfActivitiesRemaining(reader.readInt(3));

        int numActs = reader.readInt(3);
        setNumberOfActivities(numActs);
        LoanActivity[] actList = new LoanActivity[numActs];
        if (numActs > 0) {
            for (int i = 0; i < numActs; i++) {
                LoanActivity activity = new LoanActivity();
                activity.setDate(reader.readDate());
                activity.setType(reader.readString(1).trim());
                activity.setAmount(reader.readBigDecimal(10));
                activity.setPrincipal(reader.readBigDecimal(10));
                activity.setInterest(reader.readBigDecimal(10));
                activity.setExpenseMargin(reader.readBigDecimal(10));
                activity.setBalance(reader.readBigDecimal(10));
                actList[i] = activity;
            }
        }
        setLoanActivities(actList);
    }

    /**
     * @see com.teldelor.pension.service.account.message.AbstractEZkMessage#formatSegmentData()
     */
    protected String formatSegmentData() {
        MQWriter writer = new MQWriter();

        writer.write(getContractNumber(), 7, true);
        writer.write(getParticipantSSN(), 9);
        writer.write(getLoanNumber(), 3);
        writer.write(getTableLimit(), 4, false);
        writer.write(null == getInquiryDate() ? (Date) null : getInquiryDate().getTime());
        writer.write(hasExpenseMargin());
        writer.write(getReturnCode(), 4);
        writer.write(getNumberOfActivitiesRemaining(), 3);
        writer.write(getNumberOfActivities(), 3);

        LoanActivity[] activities = getLoanActivities();
        int length = activities == null ? 0 : activities.length;
        for (int i = 0; i < length; i++) {
            writer.write(activities[i].getDate());
            writer.write(activities[i].getType(), 1);
            writer.write(activities[i].getAmount(), 10);
            writer.write(activities[i].getPrincipal(), 10);
            writer.write(activities[i].getInterest(), 10);
            writer.write(activities[i].getExpenseMargin(), 10);
            writer.write(activities[i].getBalance(), 10);
        }
        return writer.toString();
    }

    /**
     * Sets the contractNumber.
     * 
     * @param contractNumber
     *            The contractNumber to set
     */
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    /**
     * Sets the hasExpenseMargin.
     * 
     * @param hasEM
     *            The hasExpenseMargin to set
     */
    public void setHasExpenseMargin(boolean hasEM) {
        hasExpenseMargin = hasEM;
    }

    /**
     * Sets the inquiryDate.
     * 
     * @param aDate
     *            The inquiryDate to set
     */
    public void setInquiryDate(Calendar aDate) {
        inquiryDate = aDate;
    }

    /**
     * Sets the loanActivities.
     * 
     * @param activities
     *            The loanActivities to set
     */
    public void setLoanActivities(LoanActivity[] activities) {
        this.loanActivities = activities;
    }

    /**
     * Sets the numberOfActivities.
     * 
     * @param aNum
     *            The numberOfActivities to set
     */
    public void setNumberOfActivities(int aNum) {
        numberOfActivities = aNum;
    }

    /**
     * Sets the numberOfActivitiesRemaining.
     * 
     * @param aNum
     *            The numberOfActivitiesRemaining to set
     */
    public void setNumberOfActivitiesRemaining(int aNum) {
        numberOfActivitiesRemaining = aNum;
    }

    /**
     * Does not store the participantSSN; the value is ignored.
     * 
     * @param aParticipantSSN
     *            the participantSSN
     */
    public void setParticipantSSN(String aParticipantSSN) {
    }
    
    
    public void setTableLimit (long aLimit) {
    	this.tableLimit = aLimit;
    }
    public int getLoanNumber() {
        return loanNumber;
    }
    public void setLoanNumber( int loanNumber ) {
        this.loanNumber = loanNumber;
    }
}
