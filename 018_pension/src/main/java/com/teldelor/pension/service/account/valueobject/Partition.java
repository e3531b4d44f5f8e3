/*
 * Keeps the fund-percentage splits for employee and employer money, either as two separate arrays
 * or as one array shared by both. setBothMoneyTypePercentages points both fields at the same array
 * and raises the bothMoneyTypes flag. Setting either side on its own afterwards drops the other
 * side and lowers the flag. clone rebuilds a new Partition through these setters, so it keeps the
 * mode and copies the arrays but not their FundPercentage elements.
 */
package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.util.memory.Sizable;
import com.teldelor.pension.util.memory.Sizeof;

/**
 * The Partition class keeps track of the employer and employee fund-percentage
 * partitions.
 */
public class Partition implements ValueObject, Sizable, Cloneable {
	
	/**
	 * While this is true, both array fields refer to the same array.
	 */
	private boolean bothMoneyTypes;

    private FundPercentage[] employeePercentages;

    private FundPercentage[] employerPercentages;

    
    public boolean isBothMoneyTypes(){
		return bothMoneyTypes;
	}
	
	public FundPercentage[] getEmployeePercentages(){
		return employeePercentages;
	}
	public void setEmployeePercentages(FundPercentage[] employeePercentages) {
		// Leaving shared mode clears the other side first. For example, after
		// setBothMoneyTypePercentages(A), calling setEmployeePercentages(B) leaves employee B,
		// employer null and the flag false.
		if (bothMoneyTypes) {
			this.employerPercentages = null;
			bothMoneyTypes = false;
		}
		this.employeePercentages = employeePercentages;
	}

	public FundPercentage[] getEmployerPercentages(){
		return employerPercentages;
	}

    public void setEmployerPercentages(FundPercentage[] employerPercentages) {
		if (bothMoneyTypes) {
			this.employeePercentages = null;
			this.bothMoneyTypes = false;
		}
        this.employerPercentages = employerPercentages;
    }
    
    public FundPercentage[] getBothMoneyTypePercentages() {
    	// The employee field is returned because in shared mode it holds the same array as the
    	// employer field.
    	return bothMoneyTypes ? employeePercentages : null;
    }
    
    public void setBothMoneyTypePercentages(FundPercentage[] bothMoneyTypePercentages) {
    	this.employeePercentages = bothMoneyTypePercentages;
    	this.employerPercentages = bothMoneyTypePercentages;
    	this.bothMoneyTypes = true;
    }
    
    /**
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
    	StringBuffer buffer = new StringBuffer();
    	buffer.append("[EmployeePercentages:");
    	// The null check inside the loop condition lets a missing array print as an empty bracket.
    	// Fund id and percent are appended with no separator.
    	for(int i=0;employeePercentages!=null && i<employeePercentages.length;i++)
    	{
    		buffer.append(employeePercentages[i].getFundId());
    		buffer.append(employeePercentages[i].getPercent());
    	}
    	buffer.append("]");
    	buffer.append("[EmployerPercentages:");
    	for(int i=0;employerPercentages!=null && i<employerPercentages.length;i++)
    	{
    		buffer.append(employerPercentages[i].getFundId());
    		buffer.append(employerPercentages[i].getPercent());
    	}
    	buffer.append("]");
    	return buffer.toString();
    }

	public int sizeof() {
		return Sizeof.size_inst(this.getClass());
	}
    @Override
    public Object clone() {
    	FundPercentage[] cEmployeePercentages = null;
        FundPercentage[] cEmployerPercentages = null;
    	
        // Array clone copies only the references, so the clone shares its FundPercentage objects
        // with this instance.
        if (employeePercentages != null)
			cEmployeePercentages = employeePercentages
					.clone();
    	if (employerPercentages != null)
			cEmployerPercentages = employerPercentages
					.clone();

    	Partition clonedPartition = new Partition();
		// Shared mode is restored through setBothMoneyTypePercentages so that both fields of the
		// clone point to one copied array. On a new Partition the flag starts false, so the two
		// separate setters clear nothing.
		if (bothMoneyTypes)
			clonedPartition.setBothMoneyTypePercentages(cEmployeePercentages);
		else {
			clonedPartition.setEmployeePercentages(cEmployeePercentages);
			clonedPartition.setEmployerPercentages(cEmployerPercentages);
		}
    	return clonedPartition;
    }
}
