/*
 * Wraps a repeated OrderItem element whose values are OrderItemContentType beans, keyed by the
 * UnSecureMFUpdatesDefault system property plus "#OrderItem". Single items are read and written by
 * index, and the array forms convert the whole stored list to or from an array.
 */
package com.teldelor.tph.webservice.mappings;

import com.ibm.etools.xsd.bean.runtime.AnyType;

public class ArrayOfOrderItemContentType extends AnyType {
	public ArrayOfOrderItemContentType() {
		super();
		this.addElement(System.getProperty("UnSecureMFUpdatesDefault") + "#OrderItem", com.teldelor.tph.webservice.mappings.OrderItemContentType.class);
	}

	public com.teldelor.tph.webservice.mappings.OrderItemContentType getOrderItem(int index) {
		return (com.teldelor.tph.webservice.mappings.OrderItemContentType) this.basicGet(System.getProperty("UnSecureMFUpdatesDefault") + "#OrderItem", index);
	}

	public void setOrderItem(int index, com.teldelor.tph.webservice.mappings.OrderItemContentType OrderItem) {
		this.basicSet(System.getProperty("UnSecureMFUpdatesDefault") + "#OrderItem", index, OrderItem);
	}

	/**
	 * Sizes the target array to the stored list's length; for example, three stored items give an
	 * OrderItemContentType[3] filled by basicToArray.
	 */
	public com.teldelor.tph.webservice.mappings.OrderItemContentType[] getOrderItem() {
		java.util.List temp = this.basicGet(System.getProperty("UnSecureMFUpdatesDefault") + "#OrderItem");
		return (com.teldelor.tph.webservice.mappings.OrderItemContentType[]) this.basicToArray(temp, new com.teldelor.tph.webservice.mappings.OrderItemContentType[temp.size()]);
	}

	/**
	 * Replaces the whole stored list in one call, unlike setOrderItem(int, ...), which writes only
	 * one slot.
	 */
	public void setOrderItem(com.teldelor.tph.webservice.mappings.OrderItemContentType[] OrderItem) {
		this.basicSet(System.getProperty("UnSecureMFUpdatesDefault") + "#OrderItem", this.basicToList(OrderItem));
	}
}
