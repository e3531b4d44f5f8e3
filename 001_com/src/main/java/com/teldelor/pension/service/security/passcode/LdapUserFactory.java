/*
 * Singleton that looks up a directory user by name. It tries the OP location first, then ExUsers,
 * then a lookup with no location, and returns the first non-null result, or null if all three find
 * nothing.
 */
package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;

enum LdapUserFactory
{
    INSTANCE;
    
    LDAPUser getInstanceOf(String username) throws SystemException {
        
        LDAPUser ldapUser = null;
        
        String location = "OP";
        ldapUser = LdapDao.getUser(username, location);
        if(ldapUser == null) {
            location = "ExUsers";
            ldapUser = LdapDao.getUser(username, location);
        }
        if(ldapUser == null) {
            ldapUser = LdapDao.getUser(username);
        }
        
        return ldapUser;
    }
}
