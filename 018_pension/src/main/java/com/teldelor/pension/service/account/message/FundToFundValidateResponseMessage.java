package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This class acts as wrapper for the fund to fund validation response segment
 * of the inter-account transfer i.e. 2049.
 */

public class FundToFundValidateResponseMessage extends AbstractEZkMessage {

	private String contractNumber;

	private String participantId;

	private BigDecimal marketValueAdjustment;

	private boolean isOverBeforeTransfer;

	private boolean isOverAfterTransfer;

	private boolean hasBookValueTransferDates;

	private boolean isIATWithinGracePeriod;

	private Date effectiveTransferCalculationDate;

	private String apolloTransactionNumber;
	
	/**
	 * Values that the four-digit return code of this response may carry.
	 */
	public static final int RETURN_CODE_DUPLICATE_INTER_ACCOUNT_TRANSACTION = 1441;
	public static final int RETURN_CODE_GUARANTEED_TO_GUARANTEED_TRANSFER = 1884;
	public static final int RETURN_CODE_ESTIMATED_MARKET_VALUE_ADJUSTMENT = 2334;
	public static final int RETURN_CODE_OKAY = 0;

	// Mesage Constants
	private static final String TYPE_ID_MAJOR = "0504";

	private static final String TYPE_ID_MINOR = "0003";

	private static final String SEGMENT_ID_RESPONSE = "2049";

	// / <summary>
	// / Constructor for <c>FundToFundValidateResponseMessage</c>
	// / </summary>
	// / <param name="messageText">The message text of
	// <c>FundToFundValidateResponseMessage</c>.</param>
	public FundToFundValidateResponseMessage(String messageText)
			throws InvalidMessageException {
		super(messageText, SEGMENT_ID_RESPONSE);
	}

	/**
	 * Leaves every field null, so each value must be set before formatSegmentData is called.
	 */
	public FundToFundValidateResponseMessage() throws MQException {
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
	}

	// / <summary>
	// / Parses the data of the message segment and assigns its members to the
	// instance of
	// / <c>FundToFundValidateResponseMessage<c>.
	// / </summary>
	// / <param name="segment">of type
	// <c>MessageSegment</c></param>
	@Override
	public void parseSegmentData(MessageSegment segment) throws MQException {
		// Layout is contract 7, participant 9, return code 4, adjustment 11, four one-character
		// flags and 40 filler, which makes 75 characters. The date and a 10-character transaction
		// number follow.
		MQReader reader = new MQReader(segment.getData());
		this.setContractNumber(reader.readString(7));
		this.setParticipantId(reader.readString(9));
		this.setReturnCode(reader.readInt(4));
		this.setMarketValueAdjustment(reader.readBigDecimal(11));
		this.setIsOverBeforeTransfer(reader.readString(1));
		this.setIsOverAfterTransfer(reader.readString(1));
		this.setHasBookValueTransferDates(reader.readString(1));
		this.setIsIATWithinGracePeriod(reader.readString(1));
		// Filler - 40 blank chars
		reader.readString(40);
		this.setEffectiveTransferCalculationDate(reader.readDate());
		this.setApolloTransactionNumber(reader.readString(10));
	}

	@Override
	protected String formatSegmentData() {

		// Writes fields in the order parseSegmentData reads them. marketValueAdjustment must be
		// non-null here, because doubleValue is called on it.
		MQWriter writer = new MQWriter();
		writer.write(this.getContractNumber(), 7, true);
		writer.write(this.getParticipantId(), 9);
		writer.write(this.getReturnCode(), 4);
		writer.write(this.getMarketValueAdjustment().doubleValue(), 11, 2);
		writer.write(this.isOverBeforeTransfer());
		writer.write(this.isOverAfterTransfer());
		writer.write(this.hasBookValueTransferDates());
		writer.write(this.isIATWithinGracePeriod());
		writer.write(" ", 40);
		writer.write(this.getEffectiveTransferCalculationDate());
		writer.write(this.getApolloTransactionNumber(), 10);

		return writer.toString();
	}

	/**
	 * Only "Y" sets the flag. Any other value, including a blank, clears it, and null throws
	 * NullPointerException. The other three flag setters follow the same rule.
	 */
	public void setHasBookValueTransferDates(String hasTransferDates) {
		if (hasTransferDates.equals("Y")) {
			this.hasBookValueTransferDates = true;
		} else {
			this.hasBookValueTransferDates = false;
		}
	}

	public void setIsIATWithinGracePeriod(String withinGracePeriod) {
		if (withinGracePeriod.equals("Y")) {
			this.isIATWithinGracePeriod = true;
		} else {
			this.isIATWithinGracePeriod = false;
		}
	}

	public void setIsOverAfterTransfer(String isOver) {
		if (isOver.equals("Y")) {
			this.isOverAfterTransfer = true;
		} else {
			this.isOverAfterTransfer = false;
		}
	}

	private void setIsOverBeforeTransfer(String isOver) {
		if (isOver.equals("Y")) {
			this.isOverBeforeTransfer = true;
		} else {
			this.isOverBeforeTransfer = false;
		}
	}

	// / <summary>
	// / Gets or sets Apollo Transaction Number
	// / </summary>
	public String getApolloTransactionNumber() {
		return apolloTransactionNumber;
	}

	public void setApolloTransactionNumber(String apolloTransactionNumber) {
		this.apolloTransactionNumber = apolloTransactionNumber;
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
	// / Gets or sets Effective Transfer Calculation date
	// / </summary>
	public Date getEffectiveTransferCalculationDate() {
		return effectiveTransferCalculationDate;
	}

	public void setEffectiveTransferCalculationDate(
			Date effectiveTransferCalculationDate) {
		this.effectiveTransferCalculationDate = effectiveTransferCalculationDate;
	}

	// / <summary>
	// / Gets or sets Market Value Adjustment
	// / </summary>
	
	public BigDecimal getMarketValueAdjustment() {
		return marketValueAdjustment;
	}

	public void setMarketValueAdjustment(BigDecimal marketValueAdjustment) {
		this.marketValueAdjustment = marketValueAdjustment;
	}

	// / <summary>
	// / Gets or sets the participant ID.
	// / </summary>
	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	// / <summary>
	// / Gets has Book Value Transfer Dates
	// / </summary>
	public boolean hasBookValueTransferDates() {
		return hasBookValueTransferDates;
	}

	// / <summary>
	// / Gets Is IAT Within Grace period
	// / </summary>
	public boolean isIATWithinGracePeriod() {
		return isIATWithinGracePeriod;
	}

	// / <summary>
	// / Gets Is Over After Transfer
	// / </summary>
	public boolean isOverAfterTransfer() {
		return isOverAfterTransfer;
	}

	// / <summary>
	// / Gets Is Over Before Transfer
	// / </summary>
	public boolean isOverBeforeTransfer() {
		return isOverBeforeTransfer;
	}	

}
