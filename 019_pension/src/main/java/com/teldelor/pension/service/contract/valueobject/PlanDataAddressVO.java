package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.service.employee.valueobject.BasicAddressVO;

/**
 * An address of the plan data, such as the trustee address of the withdrawal
 * plan data: the address lines of BasicAddressVO, the kind of address, and
 * whether an address is on record at all.
 */
public class PlanDataAddressVO extends BasicAddressVO {

	private static final long serialVersionUID = 1L;

	/**
	 * The address type code, e.g. Address.TRUSTEE_CODE.
	 */
	private String addressType;

	/**
	 * Starts true: a new instance holds no address until one is set and this
	 * flag is cleared.
	 */
	private boolean addressNotFound = true;

	public String getAddressType() {
		return addressType;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	/**
	 * @return true when there is no address on record.
	 */
	public boolean isAddressNotFound() {
		return addressNotFound;
	}

	public void setAddressNotFound(boolean addressNotFound) {
		this.addressNotFound = addressNotFound;
	}
}
