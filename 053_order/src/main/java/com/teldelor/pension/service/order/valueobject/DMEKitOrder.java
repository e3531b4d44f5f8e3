package com.teldelor.pension.service.order.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * Holds a reference to the Batch, not a copy. Changes to that batch show through this order.
 */
public class DMEKitOrder 	extends BaseSerializableCloneableObject 
{
	/**
	 * Starts as null until it is set.
	 */
	private Integer shipmentId;

	private Batch batch;

	/**
	 * @return the batch
	 */
	public Batch getBatch() {
		return this.batch;
	}

	/**
	 * @param batch
	 *            the batch to set
	 */
	public void setBatch(Batch batch) {
		this.batch = batch;
	}

	/**
	 * @return Returns the shipmentId.
	 */
	public Integer getShipmentId() {
		return this.shipmentId;
	}

	/**
	 * @param shipmentId
	 *            The shipmentId to set.
	 */
	public void setShipmentId(Integer shipmentId) {
		this.shipmentId = shipmentId;
	}
}
