/*
 * Pairs a product id with the negateInd value inherited from MessageTemplateContext. Both are set
 * by the constructor, and only the product id has a getter here.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;

public class MessageTemplateProductIdContext extends MessageTemplateContext implements Serializable {

	static final long serialVersionUID = -1L;

	private String productId;
	
	public MessageTemplateProductIdContext(String productId, String negateInd) {
		this.productId = productId;
		this.negateInd = negateInd;
	}

	public String getProductId() {
		return productId;
	}
}
