/*
 * Looks up users through a pluggable UserManager, whose implementation class is named in the
 * deployed environment under userManagerClassName and instantiated by reflection in the
 * constructor. findUser passes the name straight to it and returns its result unchanged.
 */
package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.User;

import org.apache.log4j.Logger;

/**
 * Facade to User management
 *
 */
public class SecurityService {
    public static final String USER_MANAGER_CLASS_NAME_ENV_NAME = "userManagerClassName";

    private static final Logger logger = Logger.getLogger(SecurityService.class);

    private UserManager userManager;

    /**
     * Default Constructor
     */
    public SecurityService() {
        String userManagerClassName = DeployedEnvironment.instance()
                .getEnvironmentVariable(USER_MANAGER_CLASS_NAME_ENV_NAME);
        // Without the setting no instance can be built, so findUser always has a manager to call.
        if(userManagerClassName == null) {
            StringBuffer buffer = new StringBuffer(
                    "Failed to construct SecurityService.  Deployed environment does not contain a value for name[");
            buffer.append(USER_MANAGER_CLASS_NAME_ENV_NAME);
            buffer.append("].");
            String msg = buffer.toString();
            logger.error(msg);
            throw new IrrecoverableException(msg);
        }

        try {
            // Needs a public no-argument constructor; an unknown class or one that is not a
            // UserManager is caught below and rethrown.
            userManager = (UserManager)Class.forName(userManagerClassName)
                    .newInstance();
        } catch(Exception e) {
            String msg = "Failed to construct SecurityService.  "
                    + e.toString();
            logger.error(msg);
            throw new IrrecoverableException(msg);
        }
    }

    /**
     * Returns a User object based on the given userName.
     * 
     * @param userName
     * @return a User populated object.
     * @throws RecoverableException if any error occurs.
     */
    public User findUser(String userName) throws RecoverableException {
        return userManager.getUser(userName);
    }
}
