/*
 * Primary key for availability schedules that wraps a single String id; equality, hashing and the
 * text form all come from that one value, and null is allowed.
 */
package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

public class AvailabilityScheduleEntityKey extends BaseEnterpriseKeyComparator
{
	static final long serialVersionUID = 3206093459760846163L;
	/**
	 * The search ID (system name of the schedule).
	 */
	private String id = null;
	
	/**
	 * Default, empty constructor
	 */
	public AvailabilityScheduleEntityKey()
	{
	}
	/**
	 * Method AvailabilityScheduleEntityKey.
	 * @param newId
	 */
	public AvailabilityScheduleEntityKey(String newId)
	{
		this.id=newId;
	}
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object otherKey)
	{
		// Two null ids compare equal, and a null id never equals a non-null one; any object that
		// is not this key type, including null, gives false.
		if(otherKey instanceof AvailabilityScheduleEntityKey)
		{
			AvailabilityScheduleEntityKey that=(AvailabilityScheduleEntityKey)otherKey;
			if(this.id == null && that.id != null)
			{
				return false;
			}
			if(this.id != null && that.id == null)
			{
				return false;
			}
			if(this.id == null && that.id == null)
			{
				return true;
			}
			return this.id.equals(that.id);
		}
		return false;
	}
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// A null id hashes to 0, which agrees with equals treating two null ids as equal.
		return this.id==null?0:this.id.hashCode();
	}
	/**
	 * Method getId.
	 * @return String
	 */
	public String getId()
	{
		return this.id;
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return "Availability Schedule System Name " + this.id;
	}
}
