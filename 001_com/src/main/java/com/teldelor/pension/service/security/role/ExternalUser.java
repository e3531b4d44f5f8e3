/*
 * Empty marker interface implemented by the external role classes here.
 */
package com.teldelor.pension.service.security.role;

public interface ExternalUser {
}
