/*
 * Implements MessageStatusHistory with one field per value and plain getters and setters. The only
 * computed value is the display text of the status, which comes from MessageReportData. No
 * constructor takes values, so every object field starts null and userProfileId starts at 0 until
 * set.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.service.message.report.valueobject.MessageReportData;
import com.teldelor.pension.service.security.role.UserRole;

import java.util.Date;

public class MessageStatusHistoryImpl implements MessageStatusHistory {
	
    private static final long serialVersionUID = 1L;

	private Date effectiveTS;
    private Message.MessageStatus messageStatus;
    /**
     * A primitive int, unlike the Long user profile ids in MessageImpl, so it cannot be null and
     * reads 0 when never set.
     */
    private int userProfileId;
    private UserRole role;
    private String firstName;
    private String lastName;
    private EventDetail eventDetail;

    @Override
    public Date getEffectiveTS() {
        return effectiveTS;
    }

    @Override
    public void setEffectiveTS(Date effectiveTS) {
        this.effectiveTS = effectiveTS;
    }

    @Override
    public Message.MessageStatus getMessageStatus() {
        return messageStatus;
    }

    @Override
    public void setMessageStatus(Message.MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public int getUserProfileId() {
        return userProfileId;
    }

    @Override
    public void setUserProfileId(int userProfileId) {
        this.userProfileId = userProfileId;
    }

    @Override
    public UserRole getRole() {
        return role;
    }

    @Override
    public void setRole(UserRole role) {
        this.role = role;
    }

	@Override
	public String getFirstName() {
		return firstName;
	}

	@Override
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	@Override
	public String getLastName() {
		return lastName;
	}

	@Override
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	/**
	 * Worked out on each call from the current status rather than stored, so it always follows the
	 * latest setMessageStatus; before that call, the status passed along is null.
	 */
	@Override
	public String getMessageStatusDisplay() {
		return MessageReportData.getMessageStatusDisplay(getMessageStatus());
	}

	@Override
	public EventDetail getEventDetail() {
		return eventDetail;
	}

	@Override
	public void setEventDetail(EventDetail eventDetail) {
		this.eventDetail = eventDetail;
	}
}
