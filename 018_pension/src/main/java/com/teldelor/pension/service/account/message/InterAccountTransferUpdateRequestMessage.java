package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This class acts as wrapper for the update request segment of the
 * inter-account transfer i.e 2016.
 */
public class InterAccountTransferUpdateRequestMessage extends AbstractEZkMessage {

    private String stockExchangeStatusCode;// 1

    private String contractNumber;

    private String socialSecurityNumber;

    private String participantId;

    private String mediaCode;// 2

    private Date effectiveTransferCalculationDate;

    private FundDistribution[] fundDistribution;

    // Mesage Constants
    private static final String TYPE_ID_MAJOR = "0504";

    private static final String TYPE_ID_MINOR = "0002";

    private static final String SEGMENT_ID_REQUEST = "2016";

    // / <summary>
    // / Constructor for <c>InterAccountTransferUpdateRequestMessage</c>
    // / </summary>
    // / <param name="requestMessage">The message text of
    // <c>InterAccountTransferUpdateRequestMessage</c>.</param>
    public InterAccountTransferUpdateRequestMessage(String requestMessage) throws InvalidMessageException {
        super(requestMessage, SEGMENT_ID_REQUEST);
    }

    // / <summary>
    // / Constructor for <c>InterAccountTransferUpdateRequestMessage</c>
    // / </summary>
    // / <param name="stockExchangeStatusCode">The New York Stock Exchange
    // status code</param>
    // / <param name="contractNumber"> Contract Number</param>
    // / <param name="socialSecurityNumber">Participant Social Security
    // Number</param>
    // / <param name="participantId">Participant Id</param>
    // / <param name="mediaCode">Media Code</param>
    // / <param name="effectiveTransferCalculationDate">Effective Transfer Calculation Date</param>
    // / <param name="fundDistribution">Fund Distribution</param>
    public InterAccountTransferUpdateRequestMessage(String stockExchangeStatusCode, String contractNumber,
            String socialSecurityNumber, String participantId, String mediaCode,
            Date effectiveTransferCalculationDate, FundDistribution[] fundDistribution) throws MQException {
        // Passes no version or access channel to the base class. participantId is padded before it
        // is stored.
        super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST);
        this.stockExchangeStatusCode = stockExchangeStatusCode;
        this.contractNumber = contractNumber;
        this.socialSecurityNumber = socialSecurityNumber;
        this.participantId = padParticipantId(participantId);
        this.mediaCode = mediaCode;
        this.effectiveTransferCalculationDate = effectiveTransferCalculationDate;
        this.fundDistribution = fundDistribution;
    }

    // / <summary>
    // / Constructor for <c>InterAccountTransferUpdateRequestMessage</c>
    // / </summary>
    // / <param name="stockExchangeStatusCode">The New York Stock Exchange
    // status code</param>
    // / <param name="contractNumber"> Contract Number</param>
    // / <param name="socialSecurityNumber">Participant Social Security
    // Number</param>
    // / <param name="participantId">Participant Id</param>
    // / <param name="mediaCode">Media Code</param>
    // / <param name="effectiveTransferCalculationDate">Effective Transfer Calculation Date</param>
    // / <param name="fundDistribution">Fund Distribution</param>
    // / <param name="accessChannel">accessChannel</param>
    public InterAccountTransferUpdateRequestMessage(String stockExchangeStatusCode, String contractNumber,
            String socialSecurityNumber, String participantId, String mediaCode,
            Date effectiveTransferCalculationDate, FundDistribution[] fundDistribution,
            String accessChannel) throws MQException {
        // Same as the previous constructor, but passes VERSION_1 and the access channel to the
        // base class.
        super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST, VERSION_1, accessChannel);
        this.stockExchangeStatusCode = stockExchangeStatusCode;
        this.contractNumber = contractNumber;
        this.socialSecurityNumber = socialSecurityNumber;
        this.participantId = padParticipantId(participantId);
        this.mediaCode = mediaCode;
        this.effectiveTransferCalculationDate = effectiveTransferCalculationDate;
        this.fundDistribution = fundDistribution;
    }

    // / <summary>
    // / Converts a <c>InterAccountTransferUpdateRequestMessage</c> into the
    // / segment data that can be sent on the wire.
    // / </summary>
    // / <returns>The segment data of
    // <c>InterAccountTransferUpdateRequestMessage</c>.</returns>
    @Override
    protected String formatSegmentData() {
        // Layout is status 1, contract 7, SSN 9, participant 9, then the date, media 2 and count
        // 3. Each fund then takes 22 characters: id 6, employer 8 and employee 8. Three funds add
        // 66 characters after the count.
        MQWriter writer = new MQWriter();
        writer.write(stockExchangeStatusCode, 1);
        writer.write(contractNumber, 7, true);
        writer.write(socialSecurityNumber, 9);
        writer.write(participantId, 9);
        // The date comes before the media code in this segment. parseSegmentData reads it at the
        // same point, so the two must change together.
        writer.write(this.effectiveTransferCalculationDate);
        writer.write(this.mediaCode, 2);
        long arraySize = fundDistribution.length;
        FundDistribution transferInstruction = null;
        // The count is three characters wide, so up to 999 funds fit. It precedes the entries so
        // the parser can size its array first.
        writer.write(arraySize, 3, false);
        for (int i = 0; i < arraySize; i++) {
            transferInstruction = fundDistribution[i];
            // Only the fund id and the two regular percents are written, so rollover percents are
            // never sent. A null fundDistribution array, element or percent throws
            // NullPointerException.
            writer.write(transferInstruction.getFundId(), 6);
            writer.write(transferInstruction.getEmployerRegularPercent().doubleValue(), 8, 3);
            writer.write(transferInstruction.getEmployeeRegularPercent().doubleValue(), 8, 3);
        }

        return writer.toString();
    }

    // / <summary>
    // / Parses the segment data and assigns its members to the instance of
    // <c>InterAccountTransferUpdateRequestMessage<c>.
    // / Read a fixed length byte of token
    // / </summary>
    @Override
    protected void parseSegmentData(MessageSegment segment) throws MQException {
        MQReader reader = new MQReader(segment.getData());
        this.stockExchangeStatusCode = reader.readString(1);
        this.contractNumber = reader.readString(7);
        this.socialSecurityNumber = reader.readString(9);
        this.participantId = reader.readString(9);
        this.effectiveTransferCalculationDate = reader.readDate();
        this.mediaCode = reader.readString(2);

        // A count of zero gives an empty array, and the loop does not run.
        int length = reader.readInt(3);
        FundDistribution[] fundDistribution = new FundDistribution[length];
        for (int i = 0; i < length; i++) {
            fundDistribution[i] = new FundDistribution();
            fundDistribution[i].setFundId(reader.readString(6));
            fundDistribution[i].setEmployerRegularPercent(reader.readBigDecimal(8));
            fundDistribution[i].setEmployeeRegularPercent(reader.readBigDecimal(8));	
            // Rollover percents are not on the wire, so every parsed entry gets 0.00 for both.
            fundDistribution[i].setEmployerRolloverPercent(new BigDecimal("0.00"));
            fundDistribution[i].setEmployeeRolloverPercent(new BigDecimal("0.00"));
        }
        // Assigned only after every entry has parsed, so a read failure leaves the previous array
        // in place.
        this.fundDistribution = fundDistribution;
    }

    // / <summary>
    // / Gets or sets the New York Stock Exchange status code.
    // / </summary>
    public String getStockExchangeStatusCode() {
        return stockExchangeStatusCode;
    }

    public void setStockExchangeStatusCode(String stockExchangeStatusCode) {
        this.stockExchangeStatusCode = stockExchangeStatusCode;
    }

    // / <summary>
    // / Gets or sets the Contract Number.
    // / </summary>
    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    // / <summary>
    // / Gets or sets the Participant ID.
    // / </summary>
    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    // / <summary>
    // / Gets or sets Effective Transfer Calculation date
    // / </summary>
    public Date getEffectiveTransferCalculationDate() {
        return effectiveTransferCalculationDate;
    }

    public void setEffectiveTransferCalculationDate(Date effectiveTransferCalculationDate) {
        this.effectiveTransferCalculationDate = effectiveTransferCalculationDate;
    }

    public FundDistribution[] getFundDistribution() {
        return fundDistribution;
    }

    public void setFundDistribution(FundDistribution[] fundDistribution) {
        this.fundDistribution = fundDistribution;
    }

    public String getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public void setSocialSecurityNumber(String socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }
}
