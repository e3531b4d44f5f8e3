package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;

/**
 * A contract found by the unallocated-contract triggers: its number and product.
 */
public class UnallocatedContract implements Serializable {
	private static final long serialVersionUID = 1L;

	private int contractId;
	private String productId;

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}
	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	/**
	 * @return the productId
	 */
	public String getProductId() {
		return productId;
	}
	/**
	 * @param productId the productId to set
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}
}
