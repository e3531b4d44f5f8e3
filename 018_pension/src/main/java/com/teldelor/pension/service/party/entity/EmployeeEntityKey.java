/*
 * Serializable primary key of an employee, holding the profile id as a string. Equality goes
 * through BeanComparator, and the hash is the string's own hash.
 */
package com.teldelor.pension.service.party.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

public class EmployeeEntityKey implements Serializable {
	static final long serialVersionUID = 3206093459760846163L;
	private String profileId;
	
	public EmployeeEntityKey(String pId){
		this.profileId = pId;
	} 

	public String getProfileId(){
		return profileId;
	}

	public EmployeeEntityKey(){
		
	}
	
	public boolean equals(Object otherKey) {
		return BeanComparator.compare(this, otherKey);
	}
	
	public int hashCode() {
		return ((profileId.hashCode()));
	}
	
	public String toString(){
		return "[profileId: "+this.profileId+"]";
	}
}
