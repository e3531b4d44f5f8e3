/*
 * Exposes a firm party's ID, name, permission flag and numeric IARD number.
 */
package com.teldelor.pension.service.broker.valueobject;

public interface BrokerDealerFirm extends Party {

	public String getBrokerDealerFirmId();

	public String getFirmName();
	
	public boolean isFirmPermission();
	
	public long getIardNumber();
}
