/*
 * Stand-in for com.rsa.csd.ws.AuthenticationLevel of the sign-in risk service's web-service client
 * (no registry serves it). The outcome of an extra authentication: tries, level and whether it
 * succeeded.
 */
package com.rsa.csd.ws;

public class AuthenticationLevel {

	private int attemptsTryCount;

	private int level;

	private boolean successful;

	public int getAttemptsTryCount() {
		return attemptsTryCount;
	}

	public void setAttemptsTryCount(int attemptsTryCount) {
		this.attemptsTryCount = attemptsTryCount;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean getSuccessful() {
		return successful;
	}

	public void setSuccessful(boolean successful) {
		this.successful = successful;
	}
}
