package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import org.apache.commons.lang.ObjectUtils;

/**
 * One option of the Vesting/Forfeitures page: an available option for
 * unvested amounts, with its code and description, and the code again in
 * selectOption when the plan has selected it.
 */
public class ForfeituresOptionVO extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

	private String availableOptionsCode;

	private String availableOptionsDesc;

	/**
	 * The option code when the plan selected this option, null otherwise.
	 */
	private String selectOption;

	public String getAvailableOptionsCode() {
		return availableOptionsCode;
	}

	public void setAvailableOptionsCode(String availableOptionsCode) {
		this.availableOptionsCode = availableOptionsCode;
	}

	public String getAvailableOptionsDesc() {
		return availableOptionsDesc;
	}

	public void setAvailableOptionsDesc(String availableOptionsDesc) {
		this.availableOptionsDesc = availableOptionsDesc;
	}

	public String getSelectOption() {
		return selectOption;
	}

	public void setSelectOption(String selectOption) {
		this.selectOption = selectOption;
	}

	/**
	 * Checks the equality of the given object with this
	 * {@link ForfeituresOptionVO}, by option code, so that an option of the
	 * initial data is found again in the changed data whatever its selection.
	 * 
	 * @return true, if success. False, otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (obj instanceof ForfeituresOptionVO) {
			ForfeituresOptionVO other = (ForfeituresOptionVO) obj;

			return ObjectUtils.equals(other.availableOptionsCode, this.availableOptionsCode);
		} else
			return false;
	}

	@Override
	public int hashCode() {
		return ObjectUtils.hashCode(availableOptionsCode);
	}
}
