/*
 * Stand-in for com.rsa.csd.ws.UpdateUserResponse of the sign-in risk service's web-service client
 * (no registry serves it). The service's answer to an update-user request.
 */
package com.rsa.csd.ws;

public class UpdateUserResponse extends GenericResponse {
}
