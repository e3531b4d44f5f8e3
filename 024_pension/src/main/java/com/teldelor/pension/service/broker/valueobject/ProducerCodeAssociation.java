package com.teldelor.pension.service.broker.valueobject;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only the producer code list, without any profile fields.
 */
public interface ProducerCodeAssociation extends Serializable {
	
    /**
     * A list of producer codes associated with the broker
     */
    public List<ProducerCodeInfo> getProducerCodes();
    
}
