/*
 * Defines shared integer identifiers for four monitored services, a display name for each of those
 * monitors, and three string keys named session, user and profile.
 */
package com.teldelor.pension.heartbeat.util;

/**
 * Class of constants for the HeartBeat.
 *
 */
public interface HeartBeatConstants {
	/**
	 * The four service identifiers are consecutive from 0 to 3, so they can serve as array
	 * indexes.
	 */
	public static final int TRANSACTION_SERVICE = 0;
	public static final int SESSION_SERVICE = 1;
	public static final int MQ_SERVICE = 2;
	public static final int MEMORY_SERVICE = 3;
	
	public static final String TRANSACTION_MONITOR = "Transaction Monitor";
	public static final String SESSION_MONITOR = "Session Monitor";
	public static final String MQ_MONITOR = "MQ Monitor";
	public static final String MEMORY_MONITOR = "Memory Monitor";
	
	public static final String SESSION_KEY = "session";
	public static final String USER_KEY = "user";
	public static final String PROFILE_KEY = "profile";
}
