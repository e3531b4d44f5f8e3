/*
 * Carries one print request's package details as unchecked mutable properties, implementing
 * DocumentPackageVo alongside Serializable. The shipping details sit in a nested ShippingVO, which
 * is Serializable too, so serializing a package also writes its shipping data.
 */
package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * The document package of a print request: the published plan review it prints, how many copies,
 * where they are shipped and the tracking number of the package.
 */
public class PrintDocumentPackgeVo implements Serializable, DocumentPackageVo {

	private static final long serialVersionUID = 1L;

	/**
	 * The activity that published the document to print.
	 */
	private int publishDocumentActivityId;
	/**
	 * Kept as text, while ShippingVO holds its copy count as an int; nothing here converts between
	 * or compares the two.
	 */
	private String noOfCopy;
	private String packageTrackingNo;
	/**
	 * A Timestamp, so unlike periodEndDate it can carry nanoseconds.
	 */
	private Timestamp createdTs;
	private Date periodEndDate;
	private String agencySellerId;
	private ShippingVO shippingVO;

	/**
	 * An int, so an unset activity id reads as 0, whereas PlanReviewReportDocumentVo keeps its
	 * activity id in a nullable Integer.
	 */
	public int getPublishDocumentActivityId() {
		return publishDocumentActivityId;
	}

	public void setPublishDocumentActivityId(int publishDocumentActivityId) {
		this.publishDocumentActivityId = publishDocumentActivityId;
	}

	public String getNoOfCopy() {
		return noOfCopy;
	}

	public void setNoOfCopy(String noOfCopy) {
		this.noOfCopy = noOfCopy;
	}

	public String getPackageTrackingNo() {
		return packageTrackingNo;
	}

	public void setPackageTrackingNo(String packageTrackingNo) {
		this.packageTrackingNo = packageTrackingNo;
	}

	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	public Date getPeriodEndDate() {
		return periodEndDate;
	}

	public void setPeriodEndDate(Date periodEndDate) {
		this.periodEndDate = periodEndDate;
	}

	public String getAgencySellerId() {
		return agencySellerId;
	}

	public void setAgencySellerId(String agencySellerId) {
		this.agencySellerId = agencySellerId;
	}

	public ShippingVO getShippingVO() {
		return shippingVO;
	}

	public void setShippingVO(ShippingVO shippingVO) {
		this.shippingVO = shippingVO;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
