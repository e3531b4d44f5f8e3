package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The three counts are independent fields. Nothing derives one from another or from the size of
 * employees.
 */
public class EmployeeListVO implements Serializable
{
    private int totalParticipantCount = 0;
    private int totalNonParticipantCount = 0;
    private int totalEmployeeCount = 0;
    private Collection employees = new ArrayList();

    public EmployeeListVO()
    {
    }


	/**
	 * Adds an employee and increments the total employee count.
	 */
	public void addEmployee(EmployeeVO e)
	{
		getEmployees().add((Object) e);
        totalEmployeeCount++;
	}
	

    /**
     * @return Returns the employees.
     */
    public Collection getEmployees() {
        return employees;
    }
    /**
     * @param employees The employees to set.
     */
    public void setEmployees(Collection employees) {
        this.employees = employees;
    }


    
    /**
     * @return Returns the totalEmployeeCount.
     */
    public int getTotalEmployeeCount()
    {
        return totalEmployeeCount;
    }

    /**
     * @param totalEmployeeCount The totalEmployeeCount to set.
     */
    public void setTotalEmployeeCount( int totalEmployeeCount )
    {
        this.totalEmployeeCount = totalEmployeeCount;
    }
    /**
     * @return Returns the totalNonParticipantCount.
     */
    public int getTotalNonParticipantCount() {
        return totalNonParticipantCount;
    }
    /**
     * @param totalNonParticipantCount The totalNonParticipantCount to set.
     */
    public void setTotalNonParticipantCount(int totalNonParticipantCount) {
        this.totalNonParticipantCount = totalNonParticipantCount;
    }
    /**
     * @return Returns the totalParticipantCount.
     */
    public int getTotalParticipantCount() {
        return totalParticipantCount;
    }
    /**
     * @param totalParticipantCount The totalParticipantCount to set.
     */
    public void setTotalParticipantCount(int totalParticipantCount) {
        this.totalParticipantCount = totalParticipantCount;
    }
}
