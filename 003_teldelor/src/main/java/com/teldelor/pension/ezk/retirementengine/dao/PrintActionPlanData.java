package com.teldelor.pension.ezk.retirementengine.dao;

import java.util.Date;

/**
 * <pre>
 * Responsible to represent the PrintActionPlan database data.
 * </pre>
 */
public class PrintActionPlanData {

	/**
	 * One row of the participant action plan table, as read and written by PrintActionPlanDAO.
	 */
	private String uid;
	private String inputDataCSV;
	/**
	 * inputData and calculatorInputOutputData are stored as Java-serialized blobs, so the objects
	 * must be Serializable.
	 */
	private Object inputData;
	private Object calculatorInputOutputData;
	/**
	 * Holds one of the two-character STATUS_ codes, which are compared as text.
	 */
	private String status;
	/**
	 * Filled only by select. insert and update never send it.
	 */
	private Date createdTimestamp;
	/**
	 * Optional, like completedTimestamp. insert always stores NULL, and update stores NULL when
	 * the field is null.
	 */
	private Date retirementEngineProcessTimestamp;
	private Date completedTimestamp;
	private String comment;

	// Potential status codes
	/**
	 * <pre>
	 * Status of a newly created row.
	 * </pre>
	 */
	public final static String STATUS_CREATED = "00";

	/**
	 * <pre>
	 * Status after the retirement engine output has been generated.
	 * </pre>
	 */
	public final static String STATUS_RETIREMENTENGINEOUTPUT_GENERATED = "01";

	/**
	 * <pre>
	 * Status after the row has been processed.
	 * </pre>
	 */
	public final static String STATUS_PROCESSED = "02";
	/**
	 * <pre>
	 * Error status of a rejected row.
	 * </pre>
	 */
	public final static String STATUS_REJECTED = "03";
	/**
	 * <pre>
	 * Error status in case of Report Rejection.
	 * </pre>
	 */
	public final static String STATUS_REPORT_REJECTED = "04";

	/**
	 * Returns the uid.
	 * 
	 * @return String
	 */
	public String getUid() {
		return uid;
	}

	/**
	 * Sets the uid.
	 * 
	 * @param uid The uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * Returns the inputDataCSV.
	 * 
	 * @return String
	 */
	public String getInputDataCSV() {
		return inputDataCSV;
	}

	/**
	 * Sets the inputDataCSV.
	 * 
	 * @param inputDataCSV The inputDataCSV to set
	 */
	public void setInputDataCSV(String inputDataCSV) {
		this.inputDataCSV = inputDataCSV;
	}

	/**
	 * Returns the createdTimestamp.
	 * 
	 * @return Date
	 */
	public Date getCreatedTimestamp() {
		return createdTimestamp;
	}

	/**
	 * Sets the createdTimestamp.
	 * 
	 * @param createdTimestamp The createdTimestamp to set
	 */
	public void setCreatedTimestamp(Date createdTimestamp) {
		this.createdTimestamp = createdTimestamp;
	}

	/**
	 * Returns the retirementEngineProcessTimestamp.
	 * 
	 * @return Date
	 */
	public Date getRetirementEngineProcessTimestamp() {
		return retirementEngineProcessTimestamp;
	}

	/**
	 * Sets the retirementEngineProcessTimestamp.
	 * 
	 * @param retirementEngineProcessTimestamp The retirementEngineProcessTimestamp to set
	 */
	public void setRetirementEngineProcessTimestamp(Date retirementEngineProcessTimestamp) {
		this.retirementEngineProcessTimestamp = retirementEngineProcessTimestamp;
	}

	/**
	 * Returns the completedTimestamp.
	 * 
	 * @return Date
	 */
	public Date getCompletedTimestamp() {
		return completedTimestamp;
	}

	/**
	 * Sets the completedTimestamp.
	 * 
	 * @param completedTimestamp The completedTimestamp to set
	 */
	public void setCompletedTimestamp(Date completedTimestamp) {
		this.completedTimestamp = completedTimestamp;
	}

	/**
	 * Returns the comment.
	 * 
	 * @return String
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the comment.
	 * 
	 * @param comment The comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Returns the calculatorInputOutputData.
	 * 
	 * @return Object
	 */
	public Object getCalculatorInputOutputData() {
		return calculatorInputOutputData;
	}

	/**
	 * Sets the calculatorInputOutputData.
	 * 
	 * @param calculatorInputOutputData The calculatorInputOutputData to set
	 */
	public void setCalculatorInputOutputData(Object calculatorInputOutputData) {
		this.calculatorInputOutputData = calculatorInputOutputData;
	}

	/**
	 * Returns the inputData.
	 * 
	 * @return Object
	 */
	public Object getInputData() {
		return inputData;
	}

	/**
	 * Sets the inputData.
	 * 
	 * @param data The inputData to set
	 */
	public void setInputData(Object data) {
		inputData = data;
	}

	/**
	 * Method toString.
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// This is used in update's failure message. inputData and calculatorInputOutputData appear
		// through their own toString.
		StringBuffer str = new StringBuffer("PrintActionPlanData:-> ");
		str.append("uid:" + uid);
		str.append(" ,inputDataCSV:" + inputDataCSV);
		str.append(" ,inputData:" + inputData);
		str.append(" ,calculatorInputOutputData:" + calculatorInputOutputData);
		str.append(" ,status:" + status);
		str.append(" ,createdTimestamp:" + createdTimestamp);
		str.append(" ,retirementEngineProcessTimestamp:" + retirementEngineProcessTimestamp);
		str.append(" ,completedTimestamp:" + completedTimestamp);
		str.append(" ,comment:" + comment);

		return str.toString();
	}

	/**
	 * Returns the status.
	 * 
	 * @return String
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the status.
	 * 
	 * @param string The status to set
	 */
	public void setStatus(String string) {
		status = string;
	}

}
