/*
 * Response bean whose single element, GetStatusUpdatesResult, holds an
 * ArrayOfOrderItemContentType. A caller reads the result with getGetStatusUpdatesResult and then
 * calls getOrderItem on it to get the individual items.
 */
package com.teldelor.tph.webservice.mappings;

import com.ibm.etools.xsd.bean.runtime.AnyType;

public class GetStatusUpdatesResponse_ElementContentType extends AnyType {
	public GetStatusUpdatesResponse_ElementContentType() {
		super();
		this.addElement(System.getProperty("UnSecureMFUpdatesDefault") + "#GetStatusUpdatesResult", com.teldelor.tph.webservice.mappings.ArrayOfOrderItemContentType.class);
	}

	/**
	 * Returns the nested wrapper object itself, not a flattened array of items.
	 */
	public com.teldelor.tph.webservice.mappings.ArrayOfOrderItemContentType getGetStatusUpdatesResult() {
		return (com.teldelor.tph.webservice.mappings.ArrayOfOrderItemContentType) this.basicGet(System.getProperty("UnSecureMFUpdatesDefault") + "#GetStatusUpdatesResult", 0);
	}
	public void setGetStatusUpdatesResult(com.teldelor.tph.webservice.mappings.ArrayOfOrderItemContentType GetStatusUpdatesResult) {
		this.basicSet(System.getProperty("UnSecureMFUpdatesDefault") + "#GetStatusUpdatesResult", 0, GetStatusUpdatesResult);
	}
}
