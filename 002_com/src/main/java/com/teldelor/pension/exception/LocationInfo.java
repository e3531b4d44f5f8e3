package com.teldelor.pension.exception;

/**
 * The class, method, file and line where a throwable was created, as log4j works them out from its
 * stack trace: the first frame below the given calling class.
 */
public class LocationInfo extends org.apache.log4j.spi.LocationInfo {

	private static final long serialVersionUID = 1L;

	public LocationInfo(Throwable t, String fqnOfCallingClass) {
		super(t, fqnOfCallingClass);
	}
}
