package com.teldelor.pension.service.security;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.service.security.entity.LoginValueObject;

/**
 * A participant's sign-in (the user name and password given) in a JVM of its own, as a program beside the start
 * runs it, with the directory that another JVM serves: it prints the principal, contract, enrolment state and status.
 */
public final class ParticipantSignInRun {

	private ParticipantSignInRun() {
	}

	public static void main(String[] args) throws Exception {
		LoginValueObject login = SecurityServiceDelegate.getInstance().login(args[0], args[1], "EZK", "127.0.0.1");
		System.out.println("signed in " + login.getPrincipal().getName() + " " + login.getContractNumber() + " "
				+ login.getEnrolmentState() + " " + login.getParticipantStatus());
		System.exit(0);
	}
}
