/*
 * Security-service exception that does not override getErrorCode, so it reports the base class
 * default.
 */
package com.teldelor.pension.service.security.exception;

public class PasswordResetException extends SecurityServiceException
{
		private static final long serialVersionUID = 1L;

		public PasswordResetException(String message)
		{
				super(message);
		}
}
