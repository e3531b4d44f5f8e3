/*
 * Describes one entry in a recipient's status history: a recipient status and the time it took
 * effect, both readable and writable.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;
import java.util.Date;

public interface MessageRecipientStatusHistory extends Serializable {

	MessageRecipient.RecipientStatus getRecipientStatus();

	void setRecipientStatus(MessageRecipient.RecipientStatus recipientStatus);

	Date getEffectiveTS();

	void setEffectiveTS(Date effectiveTS);

}
