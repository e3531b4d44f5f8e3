package com.teldelor.pension.service.security.role;

import java.io.Serializable;

/**
 * Root of every role type. Roles are Serializable, so any field added to a subclass must be
 * serializable too.
 */
public abstract class AbstractUserRole implements Serializable {

    /**
     * Fixed at 1, so changing a class's fields keeps the serialized version the same.
     */
    private static final long serialVersionUID = 1L;

    /*
     * All subclasses of this abstract class must define a string role ID
     * for themselves
     */
    public abstract String getRoleId();
    

}
