// Stands in for the application server's EJB container (com.ibm.ejs.container), which is not part
// of this build: the exception a generated create method raises for an unexpected failure.
package com.ibm.ejs.container;

import javax.ejb.CreateException;

/**
 * A create that failed for a reason other than the declared exceptions; the original failure is
 * the cause.
 */
public class CreateFailureException extends CreateException {

    private static final long serialVersionUID = 1L;

    public CreateFailureException(Throwable cause) {
        super(String.valueOf(cause));
        initCause(cause);
    }
}
