/*
 * Serializable minimal view of a producer code: numeric ID and broker ID.
 */
package com.teldelor.pension.service.broker.valueobject;

import java.io.Serializable;

public interface ProducerCodeInfo extends Serializable {
	
    public long getId();
    
    public String getBrokerId();

}
