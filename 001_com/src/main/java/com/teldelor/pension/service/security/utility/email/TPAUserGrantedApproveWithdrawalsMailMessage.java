package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notification.util.BrowseServiceHelper;
import com.teldelor.pension.util.StringUtility;

/**
 * This class sends out notification email when TPA Firm grants "Approve Withdrawals"
 * to TPA User.
 * 
 */
public final class TPAUserGrantedApproveWithdrawalsMailMessage extends MailMessage {

	/**
	 * Constructor for TPAUserGrantedApproveWithdrawalsMailMessage.
	 */
	TPAUserGrantedApproveWithdrawalsMailMessage() {
		super();
	}

	/**
	 * @return the messageId
	 */
	protected int getMessageId() {
		return 56960;
	}

	/**
	 * Check whether the required email parameters were set and throw a {@link MailMessageUtilityException}
	 * if they are not set.
	 * 
	 * @throws MailMessageUtilityException
	 */
	protected void validate() throws MailMessageUtilityException {
		// CONTRACT is the only required value because it is the only one substituted into the
		// subject or body.
		if (!this.mailInfoExists("CONTRACT")) {
			throw new MailMessageUtilityException("CONTRACT is not set.");
		}
	}

	protected void prepareMessageAndSubject()
			throws MailMessageUtilityException, SystemException {

		// The message id doubles as the content id, looked up for the site location's
		// abbreviation.
		Content cntBean = BrowseServiceHelper.getInstance().getContentById(getMessageId(),
				ContentTypeManager.instance().MISCELLANEOUS,
				Location.valueOfForAbbreviation(getSiteLocation()));

		// Missing content stops the email with a MailMessageUtilityException instead of sending an
		// empty one.
		if (cntBean == null) {
			throw new MailMessageUtilityException(
					"Content does not exisit. Content id:" + getMessageId());
		}

		Miscellaneous mscBean = (Miscellaneous) cntBean;
		// The subject and the body both receive CONTRACT as their only parameter.
		setSubject(StringUtility.substituteParams(mscBean.getTitle(),
				new Object[] { getParameter("CONTRACT") }));
		setMessageBody(StringUtility.substituteParams(mscBean.getText(),
				new Object[] { getParameter("CONTRACT") }));

	}
}
