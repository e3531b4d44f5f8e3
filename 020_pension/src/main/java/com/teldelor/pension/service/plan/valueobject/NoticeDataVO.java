package com.teldelor.pension.service.plan.valueobject;

import java.io.Serializable;

/**
 * This VO class contains Notice data objects.
 */
public class NoticeDataVO implements Serializable{
	
	/**
	 * Defaults are 0 and empty strings rather than null, so the getters return non-null values
	 * until a setter is given null. The setters store whatever they receive without checking it.
	 */
	private Integer orderNo = 0;
	private String noticeStatus = "";
	private String advanceNoticeStatus = "";
	private String noticeSourceStatus = "";
	/**
	 * @return the orderNo
	 */
	public Integer getOrderNo() {
		return orderNo;
	}
	/**
	 * @param orderNo the orderNo to set
	 */
	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}
	/**
	 * @return the noticeStatus
	 */
	public String getNoticeStatus() {
		return noticeStatus;
	}
	/**
	 * @param noticeStatus the noticeStatus to set
	 */
	public void setNoticeStatus(String noticeStatus) {
		this.noticeStatus = noticeStatus;
	}
	/**
	 * @return the advanceNoticeStatus
	 */
	public String getAdvanceNoticeStatus() {
		return advanceNoticeStatus;
	}
	/**
	 * @param advanceNoticeStatus the advanceNoticeStatus to set
	 */
	public void setAdvanceNoticeStatus(String advanceNoticeStatus) {
		this.advanceNoticeStatus = advanceNoticeStatus;
	}
	/**
	 * @return the noticeSourceStatus
	 */
	public String getNoticeSourceStatus() {
		return noticeSourceStatus;
	}
	/**
	 * @param noticeSourceStatus the noticeSourceStatus to set
	 */
	public void setNoticeSourceStatus(String noticeSourceStatus) {
		this.noticeSourceStatus = noticeSourceStatus;
	}

	
	
}
