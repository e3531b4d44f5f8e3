/*
 * Read-only view of a message for a recipient: id, message status, contract id, action and info
 * URLs and firm id.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;

public interface RecipientMessageInfo extends Serializable {

	public int getId();

	public Message.MessageStatus getMessageStatus();

	public String getContractId();

	public String getActionURL();

	public String getInfoURL();

	public Integer getTpaFirmId();

}
