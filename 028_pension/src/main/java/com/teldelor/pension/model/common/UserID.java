package com.teldelor.pension.model.common;

import java.io.Serializable;

/** 
 * The UserID type is used by corresponding methods in the codebase because
 * its strong typing forces some validation to occur at compile time 
 * instead of run-time.
 */

public interface UserID extends Serializable
{
    /**
     * Compares this UserID with another object. Every class inherits Object.equals, so this
     * declaration does not force implementers to override it; an override needs a matching
     * hashCode.
     */
    public boolean equals(Object o);
    /**
     * Validates this UserID value. This is similar to a javascript edit run
     * on a user input prior to form submission.
     */
    public boolean inputEdit();
    
    /**
     * Returns length of value of this UserID object.
     */
    public int length();
    
    //-------------------------------------------------------------------------
    
    /**
     * Forms a SocialSecurityNumber object based on the current value of
     * the UserID entity.
     */
    public SocialSecurityNumber toSSN();

}
