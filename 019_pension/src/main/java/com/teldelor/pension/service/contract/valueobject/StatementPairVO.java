package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * One statement period of a contract: its start and end dates and the date the
 * statement was last generated. Filled from the columns endDate, startDate and
 * lastGeneratedDate of ContractDAO.SQL_SELECT_STATEMENT_DATES, so it is a bean
 * with a public no-argument constructor and a setter for each.
 */
public class StatementPairVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date startDate;
	private Date endDate;
	private Date lastGeneratedDate;

	public StatementPairVO() {
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getLastGeneratedDate() {
		return lastGeneratedDate;
	}

	public void setLastGeneratedDate(Date lastGeneratedDate) {
		this.lastGeneratedDate = lastGeneratedDate;
	}

	public String toString() {
		return new StringBuffer("StatementPairVO[startDate=").append(startDate)
				.append(", endDate=").append(endDate).append(", lastGeneratedDate=")
				.append(lastGeneratedDate).append("]").toString();
	}
}
