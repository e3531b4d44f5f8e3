/*
 * Security exception that can carry an optional detail message and has no fields of its own.
 */
package com.teldelor.pension.service.security.transaction;

public class PreventParticipantDOBUnder18Exception extends EZKSecurityException {

		public PreventParticipantDOBUnder18Exception() {
			super();
		}
	
		public PreventParticipantDOBUnder18Exception(String msg) {
			super(msg);
		}

}
