package com.teldelor.pension.service.ikit.util.rules;

import java.io.Serializable;

/**
 * A social security number as entered, for SsnRule to check.
 */
public class Ssn implements Serializable
{
	private String number;

	/**
	 * @param number the number as entered (nine digits when valid), may be null
	 */
	public Ssn(String number)
	{
		this.number = number;
	}

	/**
	 * @return the number as entered
	 */
	public String getNumber()
	{
		return number;
	}

	public String toString()
	{
		return number;
	}
}
