/*
 * Stand-in for com.rsa.csd.ws.NotifyResponse2 of the sign-in risk service's web-service client (no
 * registry serves it). The service's answer to a notify request.
 */
package com.rsa.csd.ws;

public class NotifyResponse2 extends GenericResponse {
}
