package com.teldelor.tph;

import java.io.Serializable;
import java.util.Date;

/**
 * VO that contains status updates for a given file ID
 *
 */
public class PrintStatus implements Serializable {
	/**
	 * Values expected in statusPoint as returned by getStatusUpdates. The setter does not check
	 * against them.
	 */
	public static final String STATUS_POINT_RECEIVED = "PRINTRCVDACK";
	public static final String STATUS_POINT_PRINT_STARTED = "PRINTSTART";
	public static final String STATUS_POINT_PRINT_ENDED = "PRINTEND";
	public static final String STATUS_POINT_IN_QC = "PRINTQC";
	public static final String STATUS_POINT_SHIPPED = "PRINTSHIP";

	/**
	 * Matches the fileID given to TPHImpl.addOrderRecord, so status rows can be tied back to the
	 * uploaded file.
	 */
	private String fileID;
	private String statusCode;
	private String statusPoint;
	private Date timestamp;
    
	/**
	 * Returns the fileID property
	 * @return The fileID property
	 */
	public String getFileID() {
		return fileID;
	}
	/**
	 * Sets the fileID property
	 * @param fileID The fileID to set
	 */
	public void setFileID(String fileID) {
		this.fileID = fileID;
	}
	/**
	 * Returns the statusCode property
	 * @return The statusCode property
	 */
	public String getStatusCode() {
		return statusCode;
	}
	/**
	 * Sets the statusCode property
	 * @param statusCode The statusCode to set
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	/**
	 * Returns the statusPoint property
	 * @return The statusPoint property
	 */
	public String getStatusPoint() {
		return statusPoint;
	}
	/**
	 * Sets the statusPoint property
	 * @param statusPoint The statusPoint to set
	 */
	public void setStatusPoint(String statusPoint) {
		this.statusPoint = statusPoint;
	}
	/**
	 * Returns the timestamp property
	 * @return The timestamp property
	 */
	public Date getTimestamp() {
		return timestamp;
	}
	/**
	 * Sets the timestamp property
	 * @param timestamp The timestamp to set
	 */
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

}
