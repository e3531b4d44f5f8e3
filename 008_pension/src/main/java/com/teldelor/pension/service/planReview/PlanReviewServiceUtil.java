package com.teldelor.pension.service.planReview;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * The static caches are filled lazily without locking; a failed lookup leaves them null, so the
 * next call retries.
 */
public class PlanReviewServiceUtil {

    /**
     * Cached remote home - no need to use JNDI to lookup every time
     */
    private static PlanReviewServiceHome cachedRemoteHome = null;

    /**
     * Cached local home - no need to use JNDI to look-up every time
     */
    private static PlanReviewServiceLocalHome cachedLocalHome = null;

    /**
     * Looks-up and narrows the remote home
     */
    private static Object lookupHome(Hashtable environment, String jndiHomeName,
            Class narrowTo) throws NamingException {
        // A null environment gives the default initial context, which the no-argument getters rely
        // on.
        InitialContext initialContext = new InitialContext(environment);
        try {
            Object objRef = initialContext.lookup(jndiHomeName);

            // only do narrowing if not local - REMEMBER: remote's are actually using RMI-IIOP
            if (!Remote.class.isAssignableFrom(narrowTo)) {
                // Local homes are not Remote, so the looked-up object is returned without
                // narrowing.
                return objRef;
            }

            // Remote homes arrive as IIOP stubs, which need narrowing before a plain cast to the
            // home interface works.
            return PortableRemoteObject.narrow(objRef, narrowTo);
        } finally {
            initialContext.close();
        }
    }

    /**
     * Gets the EJBHome for PlanReviewServiceHome. Uses the web.xml and the current context environment values to
     * find the EJBHome.
     * 
     * @return The EJBHome for PlanReviewServiceHome
     * @throws NamingException
     *             if a JNDI look-up error occurred
     */
    public static PlanReviewServiceHome getHome() throws NamingException {

        if (cachedRemoteHome == null) {
            cachedRemoteHome = (PlanReviewServiceHome) lookupHome(null,
                    PlanReviewServiceHome.COMP_NAME, PlanReviewServiceHome.class);
        }
        return cachedRemoteHome;
    }

    /**
     * Gets the EJBHome for the plan review service
     * 
     * @param environment
     *            Environment to use for JNDI Lookup
     * @return The EJBHome for PlanReviewServiceHome
     * @throws NamingException
     *             if a JNDI look-up error occurred
     */
    public static PlanReviewServiceHome getHome(Hashtable environment) throws NamingException {
        // Not cached, since the result depends on the supplied environment.
        return (PlanReviewServiceHome) lookupHome(environment, PlanReviewServiceHome.COMP_NAME,
                PlanReviewServiceHome.class);
    }

    /**
     * Gets the EJBHome for PlanReviewServiceLocalHome. Uses the web.xml and the current context environment values to
     * find the EJBHome.
     * 
     * @return The EJBHome for PlanReviewServiceLocalHome
     * @exception NamingException
     *                if PlanReviewServiceLocalHome look-up error occurred
     */
    public static PlanReviewServiceLocalHome getLocalHome() throws NamingException {

        if (cachedLocalHome == null) {
            // There is no environment overload for the local home, so getLocalHome always uses the
            // default context.
            cachedLocalHome = (PlanReviewServiceLocalHome) lookupHome(null,
                    PlanReviewServiceLocalHome.COMP_NAME, PlanReviewServiceLocalHome.class);
        }
        return cachedLocalHome;
    }
}
