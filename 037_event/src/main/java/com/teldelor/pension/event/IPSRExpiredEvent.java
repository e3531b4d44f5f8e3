/*
 * IPSR expiry event that adds only its event id and version "1.0", keeping IPSREvent's validation
 * and contract-id context.
 */
package com.teldelor.pension.event;

public class IPSRExpiredEvent extends IPSREvent {

	private static final long serialVersionUID = 1L;

	public IPSRExpiredEvent() {
	}

	public IPSRExpiredEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	@Override
	public int provideEventId() {
		return EventList.IPSR_EXPIRED.getId();
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

}
