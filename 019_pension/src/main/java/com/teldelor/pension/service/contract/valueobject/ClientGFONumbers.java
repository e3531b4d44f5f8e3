package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * Holder for a client name and two field office numbers.
 */
public class ClientGFONumbers implements Serializable
{
	/**
	 * All fields default to "", so the getters return empty text until a setter is called. The
	 * setters accept null.
	 */
	private String groupFieldOfficeNumber = "";
	private String mainGroupFieldOfficeNumber = "";
	private String clientName = "";
	
	/**
	 * @return Returns the groupFieldOfficeNumber.
	 */
	public String getGroupFieldOfficeNumber()
	{
		return groupFieldOfficeNumber;
	}
	
	/**
	 * @param groupFieldOfficeNumber The groupFieldOfficeNumber to set.
	 */
	public void setGroupFieldOfficeNumber(String groupFieldOfficeNumber)
	{
		this.groupFieldOfficeNumber = groupFieldOfficeNumber;
	}
	
	/**
	 * @return Returns the mainGroupFieldOfficeNumber.
	 */
	public String getMainGroupFieldOfficeNumber()
	{
		return mainGroupFieldOfficeNumber;
	}
	
	/**
	 * @param mainGroupFieldOfficeNumber The mainGroupFieldOfficeNumber to set.
	 */
	public void setMainGroupFieldOfficeNumber(String mainGroupFieldOfficeNumber)
	{
		this.mainGroupFieldOfficeNumber = mainGroupFieldOfficeNumber;
	}
	
	/**
	 * @return Returns the clientName.
	 */
	public String getClientName()
	{
		return clientName;
	}

	/**
	 * @param clientName The clientName to set.
	 */
	public void setClientName(String clientName)
	{
		this.clientName = clientName;
	}
}
