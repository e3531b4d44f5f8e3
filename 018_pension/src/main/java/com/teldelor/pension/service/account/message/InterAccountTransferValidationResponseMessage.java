/*
 * Holds the reply to an inter-account transfer validation. It carries a market value adjustment,
 * four yes/no flags and a calculation date alongside the contract, participant and return code.
 * parseSegmentData reads a fixed-width segment and turns each one-character flag into a boolean
 * through a setter that treats only "Y" as true. formatSegmentData writes the fields back in the
 * same order, including a 40-character filler. Both methods walk the same layout, so field widths
 * must be changed in both at once.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.math.BigDecimal;
import java.util.Date;

public class InterAccountTransferValidationResponseMessage extends
		AbstractEZkMessage {

	/** RETURN_CODE_OKAY */
	public static final int RETURN_CODE_OKAY = 0;

	/** RETURN_CODE_DUPLICATE_INTER_ACCOUNT_TRANSACTION */
	public static final int RETURN_CODE_DUPLICATE_INTER_ACCOUNT_TRANSACTION = 1441;

	/** RETURN_CODE_GUARANTEED_TO_GUARANTEED_TRANSFER */
	public static final int RETURN_CODE_GUARANTEED_TO_GUARANTEED_TRANSFER = 1884;

	/** RETURN_CODE_ESTIMATED_MARKET_VALUE_ADJUSTMENT */
	public static final int RETURN_CODE_ESTIMATED_MARKET_VALUE_ADJUSTMENT = 2334;

	private String contractNumber;
	private String participantId;
	private BigDecimal marketValueAdjustment;
	/**
	 * Each of the four flags travels as one character. Its setter maps an exact "Y" to true and
	 * anything else to false.
	 */
	private boolean isOverBeforeRebalance;
	private boolean isOverAfterRebalance;
	private boolean hasBookValueTransferDates;
	private boolean isIATWithinGracePeriod;
	private Date effectiveTransferCalculationDate;

	/**
	 * These are the same type identifiers as the validation request. The segment id "2015" is what
	 * separates this reply from the request's "2014".
	 */
	private static final String TYPE_ID_MAJOR = "0504";
	private static final String TYPE_ID_MINOR = "0001";

	private static final String SEGMENT_ID_RESPONSE = "2015";

	/**
	 * InterAccountTransferValidationResponseMessage constructor.
	 * 
	 * @param message
	 *            MessageText
	 */

	public InterAccountTransferValidationResponseMessage(String message)
			throws InvalidMessageException {

		super(message, SEGMENT_ID_RESPONSE);
	}

	/**
	 * InterAccountTransferValidationResponseMessage constructor.
	 */

	public InterAccountTransferValidationResponseMessage() throws MQException {

		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
	}

	/**
	 * getContractNumber method.
	 * 
	 * @return String
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * getEffectiveTransferCalculationDate method.
	 * 
	 * @return Date
	 */
	public Date getEffectiveTransferCalculationDate() {
		return effectiveTransferCalculationDate;
	}

	/**
	 * getMarketValueAdjustment method.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getMarketValueAdjustment() {
		return marketValueAdjustment;
	}

	/**
	 * getParticipantId method.
	 * 
	 * @return String
	 */
	public String getParticipantId() {
		return participantId;
	}

	/**
	 * hasBookValueTransferDates method.
	 * 
	 * @return boolean
	 */
	public boolean hasBookValueTransferDates() {
		return hasBookValueTransferDates;
	}

	/**
	 * isIATWithinGracePeriod method.
	 * 
	 * @return boolean
	 */
	public boolean isIATWithinGracePeriod() {
		return isIATWithinGracePeriod;
	}

	/**
	 * isOverAfterRebalance method.
	 * 
	 * @return boolean
	 */
	public boolean isOverAfterRebalance() {
		return isOverAfterRebalance;
	}

	/**
	 * isOverBeforeRebalance method.
	 * 
	 * @return boolean
	 */
	public boolean isOverBeforeRebalance() {
		return isOverBeforeRebalance;
	}

	/**
	 * parseSegmentData method.
	 * 
	 * @param aSegment
	 *            MessageSegment
	 */
	@Override
	public void parseSegmentData(MessageSegment aSegment) throws MQException {

		// The layout is contract number (7), participant id (9), return code (4), market value
		// adjustment (11), four one-character flags and 40 filler characters, then the date. That
		// puts 75 characters before the date.
		MQReader reader = new MQReader(aSegment.getData());
		this.setContractNumber(reader.readString(7));
		this.setParticipantId(reader.readString(9));
		this.setReturnCode(reader.readInt(4));
		this.setMarketValueAdjustment(reader.readBigDecimal(11));
		this.setIsOverBeforeRebalance(reader.readString(1));
		this.setIsOverAfterRebalance(reader.readString(1));
		this.setHasBookValueTransferDates(reader.readString(1));
		this.setIsIATWithinGracePeriod(reader.readString(1));
		// The filler is read only to step past it. Without this read, the date would be taken from
		// 40 characters too early.
		reader.readString(40); // Filler
		this.setEffectiveTransferCalculationDate(reader.readDate());
	}

	/**
	 * formatSegmentData method.
	 * 
	 * @return String
	 */
	@Override
	protected String formatSegmentData() {

		MQWriter writer = new MQWriter();

		writer.write(this.getContractNumber(), 7, true);
		writer.write(this.getParticipantId(), 9);
		writer.write(this.getReturnCode(), 4);
		// The market value adjustment must be set before formatting, because doubleValue is called
		// on it. It is written with the arguments 11 and 2 and read back through
		// readBigDecimal(11).
		writer.write(this.getMarketValueAdjustment().doubleValue(), 11, 2);
		writer.write(this.isOverBeforeRebalance());
		writer.write(this.isOverAfterRebalance());
		writer.write(this.hasBookValueTransferDates());
		writer.write(this.isIATWithinGracePeriod());
		// Writes the filler that matches the 40-character skip in parseSegmentData, so the date
		// lands where the reader expects it.
		writer.write(" ", 40); // Filler
		writer.write(this.getEffectiveTransferCalculationDate());

		return writer.toString();
	}

	/**
	 * setContractNumber method.
	 * 
	 * @param newContractNumber
	 *            String
	 */
	public void setContractNumber(String newContractNumber) {
		contractNumber = newContractNumber;
	}

	/**
	 * setEffectiveTransferCalculationDate method.
	 * 
	 * @param theEffectiveTransferCalculationDate
	 *            Date
	 */
	public void setEffectiveTransferCalculationDate(
			Date theEffectiveTransferCalculationDate) {
		effectiveTransferCalculationDate = theEffectiveTransferCalculationDate;
	}

	/**
	 * setHasBookValueTransferDates method.
	 * 
	 * @param hasTransferDates
	 *            String
	 */
	public void setHasBookValueTransferDates(String hasTransferDates) {

		// Only an exact uppercase "Y" gives true, while "y", "N" or a blank give false. A null
		// argument throws a NullPointerException from equals.
		if (hasTransferDates.equals("Y")) {
			hasBookValueTransferDates = true;
		} else {
			hasBookValueTransferDates = false;
		}
	}

	/**
	 * setIsIATWithinGracePeriod method.
	 * 
	 * @param withinGracePeriod
	 *            String
	 */
	public void setIsIATWithinGracePeriod(String withinGracePeriod) {

		// Follows the same rule: "Y" gives true, anything else gives false, and null throws.
		if (withinGracePeriod.equals("Y")) {
			isIATWithinGracePeriod = true;
		} else {
			isIATWithinGracePeriod = false;
		}
	}

	/**
	 * setIsOverAfterRebalance method.
	 * 
	 * @param isOver
	 *            String
	 */
	public void setIsOverAfterRebalance(String isOver) {

		if (isOver.equals("Y")) {
			isOverAfterRebalance = true;
		} else {
			isOverAfterRebalance = false;
		}
	}

	/**
	 * setIsOverBeforeRebalance method.
	 * 
	 * @param isOver
	 *            String
	 */
	private void setIsOverBeforeRebalance(String isOver) {

		// Unlike the other three flag setters this one is private, so the flag can only be set
		// from inside the class, as parseSegmentData does.
		if (isOver.equals("Y")) {
			isOverBeforeRebalance = true;
		} else {
			isOverBeforeRebalance = false;
		}
	}

	/**
	 * setMarketValueAdjustment method.
	 * 
	 * @param marketValueAdjustment
	 *            BigDecimal
	 */
	public void setMarketValueAdjustment(BigDecimal marketValueAdjustment) {
		this.marketValueAdjustment = marketValueAdjustment;
	}

	/**
	 * setParticipantId method.
	 * 
	 * @param newParticipantId
	 *            String
	 */
	public void setParticipantId(String newParticipantId) {
		participantId = newParticipantId;
	}
}
