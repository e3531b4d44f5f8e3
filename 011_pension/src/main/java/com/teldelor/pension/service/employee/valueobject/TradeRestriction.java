/*
 * Serializable holder of a trade restriction flag and a start and end date. Each is set on its
 * own, so nothing ties the flag to the dates being present or spanning today.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.util.Date;

public class TradeRestriction implements Serializable {
	
	/**
	 * Starts false, while both dates start null.
	 */
	private boolean tradeRestrictionInEffect = false;
	private Date tradeRestrictionStartDate;
	private Date tradeRestrictionEndDate;
	
	public boolean isTradeRestrictionInEffect() {
		return tradeRestrictionInEffect;
	}
	
	public void setTradeRestrictionInEffect(boolean tradeRestrictionInEffect) {
		this.tradeRestrictionInEffect = tradeRestrictionInEffect;
	}
	public Date getTradeRestrictionEndDate() {
		return tradeRestrictionEndDate;
	}
	public void setTradeRestrictionEndDate(Date tradeRestrictionEndDate) {
		this.tradeRestrictionEndDate = tradeRestrictionEndDate;
	}
	public Date getTradeRestrictionStartDate() {
		return tradeRestrictionStartDate;
	}
	public void setTradeRestrictionStartDate(Date tradeRestrictionStartDate) {
		this.tradeRestrictionStartDate = tradeRestrictionStartDate;
	}
	
}
