package com.teldelor.pension.heartbeat.util;

/**
 * Represents a component that can be individually 'pinged' when
 * the PingManager is executed. Has a method that asks for a status,
 * and which returns a PingResult.
 * 
 *
 */
public interface PingableComponent {
	/**
	 * Called once per PingManager run. The manager sets the response time afterwards.
	 */
	PingResult ping();
}
