/*
 * Stand-in for com.sun.jmx.snmp.Timestamp, a class of the JDK's SNMP support that is gone from
 * current JDKs. The code only creates one from a time in milliseconds and prints it.
 */
package com.sun.jmx.snmp;

import java.io.Serializable;
import java.util.Date;

public class Timestamp implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long dateTime;

	public Timestamp(long dateTime) {
		this.dateTime = dateTime;
	}

	public String toString() {
		return new Date(dateTime).toString();
	}
}
