package com.teldelor.pension.service.template.valueobject;

import com.teldelor.pension.service.amendment.valueobject.AmendmentFormVersion;
import com.teldelor.pension.service.template.util.FormVersionAssemblyRule;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A container for the metadata in a <code>FormVersion</code>
 * 
 */
public class FormVersion implements Serializable {

	/**
	 * long Serialization number.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The id of the FormVersion.
	 * 
	 */
	private Integer formVersionId;

	/**
	 * The formtype id for the template.
	 * 
	 */
	private String formType;

	/**
	 * The formversion name
	 * 
	 */
	private String formVersionName;
	
	/**
	 * The formtype Category
	 * 
	 */
	private String formTypeCategory;

	/**
	 * The description of the template.
	 * 
	 */
	private String description;

	/**
	 * Launch date of the FormVersion.
	 * 
	 */
	private Date launchDate;

	/**
	 * Stop use date of the FormVersion.
	 * 
	 */
	private Date stopUseDate;

	/**
	 * The FormAssemblyRule Class.
	 * 
	 */

	private Class<? extends FormVersionAssemblyRule> formAssemblyRule;

	/**
	 * Login user ID who created the FormVersion.
	 * 
	 */
	private String createdUser;

	/**
	 * The timestamp when the FormVersion was created.
	 * 
	 */
	private Timestamp createdTs;

	/**
	 * Login user ID who last updated the FormVersion.
	 * 
	 */
	private String lastUpdatedUser;

	/**
	 * The Date when the Version of  FormVersion was last updated.
	 * 
	 */
	private Timestamp lastUpdatedTs;
	
	/**
	 * List of approved States for which FormVersion can be created.
	 * 
	 */
	private List<State> stateApprovals;
	
	
	/**
	 * The requiredFormType in the template.
	 * 
	 */
	private String requiredFormType;
	
	
	/**
	 * The List of selected amendments. 
	 * 
	 */
	private List<AmendmentFormVersion> selectedAmendmentContractFormversions;
	
	
	/**
	 * The getRequiredFormType in the template.
	 * 
	 */
	public String getRequiredFormType() {
		return requiredFormType;
	}

	/**
	 * The setRequiredFormType in the template.
	 * 
	 */
	public void setRequiredFormType(String requiredFormType) {
		this.requiredFormType = requiredFormType;
	}
	
	public Date getStopUseDate() {
		return stopUseDate;
	}

	public void setStopUseDate(Date stopUseDate) {
		// The Date is kept and returned as the same mutable object, so a caller changing it
		// changes this FormVersion. The same holds for launchDate.
		this.stopUseDate = stopUseDate;
	}
	public Integer getFormVersionId() {
		return formVersionId;
	}

	public void setFormVersionId(Integer formVersionId) {
		this.formVersionId = formVersionId;
	}

	public String getFormVersionName() {
		return formVersionName;
	}
	



	public String getFormType() {
		return formType;
	}

	/**
	 * formType is a plain code string, set independently of formTypeCategory and requiredFormType;
	 * nothing here keeps them consistent.
	 */
	public void setFormType(String formType) {
		this.formType = formType;
	}

	public void setFormVersionName(String formVersionName) {
		this.formVersionName = formVersionName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getLaunchDate() {
		return launchDate;
	}

	public void setLaunchDate(Date launchDate) {
		this.launchDate = launchDate;
	}

	public Class<? extends FormVersionAssemblyRule> getFormAssemblyRule() {
		return formAssemblyRule;
	}

	public void setFormAssemblyRule(
			Class<? extends FormVersionAssemblyRule> formAssemblyRule) {
		// Holds the rule class, not an instance; null is stored as given.
		this.formAssemblyRule = formAssemblyRule;
	}

	public List<State> getStateApprovals() {
		return stateApprovals;
	}

	public void setStateApprovals(List<State> stateApprovals) {
		// Stores the caller's list itself, so later changes to it, or to the list returned by
		// getStateApprovals, show up here; getStateCode reads it on each call.
		this.stateApprovals = stateApprovals;
	}

	public String getCreatedUser() {
		return createdUser;
	}

	public void setCreatedUser(String createdUser) {
		this.createdUser = createdUser;
	}

	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	public String getLastUpdatedUser() {
		return lastUpdatedUser;
	}

	public void setLastUpdatedUser(String lastUpdatedUser) {
		this.lastUpdatedUser = lastUpdatedUser;
	}

	public Timestamp getLastUpdatedTs() {
		return lastUpdatedTs;
	}

	public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}

	/**
	 * To get the List of state code from the stateApprovals list
	 * @return List<String>
	 */
	public List<String> getStateCode() {
		// Always returns a new list, never null: an unset stateApprovals gives an empty list.
		// Codes keep the order of stateApprovals, duplicates are kept, and a null State element
		// throws NullPointerException.
		List<String> stateCode = new ArrayList<String>();
		if (stateApprovals != null) {
			for (State state : stateApprovals) {
				// A State with no code adds a null entry rather than being skipped.
				stateCode.add(state.getStateCode());
			}
		}
		return stateCode;
	}
	
	
	public List<AmendmentFormVersion> getSelectedAmendmentContractFormversions() {
		return selectedAmendmentContractFormversions;
	}

	public void setSelectedAmendmentContractFormversions(
			List<AmendmentFormVersion> selectedAmendmentContractFormversions) {
		// Stores the given list reference; the getter returns that same list, so callers share it.
		this.selectedAmendmentContractFormversions = selectedAmendmentContractFormversions;
	}

	public String getFormTypeCategory() {
		return formTypeCategory;
	}

	public void setFormTypeCategory(String formTypeCategory) {
		this.formTypeCategory = formTypeCategory;
	}

}
