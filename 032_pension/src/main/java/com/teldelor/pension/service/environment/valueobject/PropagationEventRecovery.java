/*
 * Adds the id of a recovery record to a propagation event, plus one more status code alongside
 * those inherited from PropagationEvent.
 */
package com.teldelor.pension.service.environment.valueobject;

import java.math.BigDecimal;

public class PropagationEventRecovery extends PropagationEvent {

	private static final long serialVersionUID = 1L;
	
	static public String STATUS_MANUAL_SKIP = "XX";

	protected BigDecimal recoveryPropagationEventId;

	public BigDecimal getRecoveryPropagationEventId() {
		return recoveryPropagationEventId;
	}

	public void setRecoveryPropagationEventId(BigDecimal recoveryPropagationEventId) {
		this.recoveryPropagationEventId = recoveryPropagationEventId;
	}
}
