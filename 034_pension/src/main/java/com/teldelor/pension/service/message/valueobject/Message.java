package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Read-only view of one message. Only status and id can be set through this interface. Getters
 * that return a wrapper type may return null; the primitive getters cannot.
 */
public interface Message extends Serializable {

	/**
	 * Each status carries a short code that get maps back to the status. Codes must stay unique,
	 * because the lookup map keeps only the last status put under a repeated code.
	 */
	public enum MessageStatus {
		ACTIVE("AC"), OBSOLETE("OB"), REPLACED("RP"), EXPIRED("EX"),
		COMPLETED("CA"), DONE("DC"), ESCALATED("ES"),
		NO_RECIPIENT("NR");

		/**
		 * Filled once, when the enum class initializes, and read-only after that.
		 */
		private static final Map<String, MessageStatus> lookup = new HashMap<String, MessageStatus>();
		static {
			for (MessageStatus s : EnumSet.allOf(MessageStatus.class))
				lookup.put(s.getValue(), s);
		}

		private String value;

		private MessageStatus(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Returns null for a code no status uses, and for a null code.
		 */
		public static MessageStatus get(String value) {
			return lookup.get(value);
		}

	}

	/**
	 * A primitive int, so unlike the wrapper ids below it can never be null.
	 */
	public int getId();
	
	public int getMessageTemplateId();

	public String getShortText();

	public String getLongText();

	public String getAdditionalDetails();

	/**
	 * The status of the message. E.g.: Active, Inactive etc.
	 * 
	 * If this is updated, also update the
	 * {@link #setMessageStatus(MessageStatus)} method.
	 * 
	 * @return The message status
	 */
	public MessageStatus getMessageStatus();

	/**
	 * The date at which the status of this message changed.
	 * 
	 * @return The status effective timestamp;
	 */
	public Date getStatusEffectiveTS();

	/**
	 * Get the date when the message was created.
	 * 
	 * @return
	 */
	public Date getCreatedTS();

	/**
	 * If this message is for a given contract.
	 * 
	 * @return The contract Id. Null if this message doesn't apply to any
	 *         contract in particular.
	 */
	public Integer getContractId();

	/**
	 * If this message is for a data send submission.
	 * 
	 * @return The submission id. Null if no submission is applicable to this
	 *         message.
	 */
	public Long getSubmissionId();

	/**
	 * The transaction id (if applicable) of the message.
	 * 
	 * @return The transaction id stored in the DB or NULL.
	 */
	public Long getTransactionId();

	/**
	 * If a message is to expire automatically, the expiry date when this
	 * expiration should take place.
	 * 
	 * @return The time at which this message should automatically expire, or
	 *         null if the message is not supposed to expire.
	 */
	public Date getExpiryDate();

	/**
	 * The external escalation date. The time until which the end user should
	 * handle the current message.
	 * 
	 * @return The external escalation date or null
	 */
	public Date getExternalEscalationDate();

	/**
	 * The internal escalation date. The time until which the user's TPA or
	 * advisor should handle the current message.
	 * 
	 * @return
	 */
	public Date getInternalEscalationDate();

	/**
	 * The TPAfirm id that the message relates to.
	 * 
	 * @return The TPAfirm id.
	 */
	public Integer getTpaFirmId();

	/**
	 * The time at which this current hierarchy should start to be effective.
	 * Varies across various MessageStatus:
	 * <ul>
	 * <li>For current messages (active/escalated): now.</li>
	 * <li>For older messages that have expired, been replaced or completed:
	 * their original effective time.</li>
	 * </ul>
	 * 
	 */
	public Date getEffectiveTS();

	/**
	 * Id of the user who changed the statu of this message.
	 * 
	 * @return The user id for the user who changed the status.
	 */
	public Long getStatusUserProfileId();

	/**
	 * The user who provoked the creation of the message. The user who performed
	 * the transaction, uploaded the submission, etc.
	 * 
	 * Always null for some system messages.
	 * 
	 * @return The id of the user who triggered the message or null.
	 */
	public Long getUserProfileId();

	/**
	 * The id of target of the message. E.g.: The contract/TPA firm/etc to which
	 * the message is related.
	 * 
	 * @return The id of the profile that this message relates to.
	 */
	public Long getProfileId();

	/**
	 * The long custom text that is used in general for the external users,
	 * instead of one stored in the queue table. If this text is null then the
	 * main long text should be used. When this is not null, the main long text
	 * is used for the internal users of MAP/the help desk.
	 * 
	 * @return The long custom text or null.
	 */
	public String getPublicLongText();

	/**
	 * The text to display to the user when he checks the box in the message
	 * page confirming he understood the message. If this is null, the message
	 * confirmation check-box and disclaimer should not be displayed.
	 * 
	 * @return Text of disclaimer or null
	 */
	public String getDisclaimerText();

	/**
	 * When an event occurs in a contract this is the timestamp of the occurred
	 * event. When the contract completed a bulk update.
	 * 
	 * @return The time when the event occurred or null.
	 */
	public Date getEventRelevantDate();

	/**
	 * The loan id, null when no loan selected
	 */
	public Integer getLoanId();

	/**
	 * The ReadMessageContentKey of the message
	 */
	public Integer getContentKey();

	/**
	 * With setId, the only mutators here. All other properties are read-only through this
	 * interface.
	 */
	public void setMessageStatus(MessageStatus status);

	public void setId(int id);

	/**
	 * 
	 * @return true if the queue entry was created by the system in order to
	 *         escalate some other message. Otherwise false.
	 */
	public boolean isEscalated();

	public Integer getPreviousMessageId();
	
	/**
	 * @return SILRequestNo
	 */
	public Integer getSilRequestNo();

	public String getEscalationTag();

	public String getMoneyType();

	public Integer getProducerCode();
}
