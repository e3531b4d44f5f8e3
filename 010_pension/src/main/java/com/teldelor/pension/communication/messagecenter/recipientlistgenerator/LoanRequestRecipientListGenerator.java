/*
 * Adds nothing to its superclass, so every behaviour is inherited unchanged.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

public class LoanRequestRecipientListGenerator extends RoleAndPermissionBasedRecipientListGenerator {
}
