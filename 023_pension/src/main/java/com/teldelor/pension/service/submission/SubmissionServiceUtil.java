/*
 * Static lookup helper for the submission service homes. The no-argument getters look up their
 * home under the component environment name once and then reuse it. getHome(Hashtable) does a
 * fresh lookup each time with the given environment. Every lookup closes its InitialContext before
 * returning.
 */
package com.teldelor.pension.service.submission;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class SubmissionServiceUtil {

  private static SubmissionServiceHome cachedRemoteHome = null;

  private static SubmissionServiceLocalHome cachedLocalHome = null;

  private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo)
      throws NamingException {
    InitialContext initialContext = new InitialContext(environment);
    try {
      Object objRef = initialContext.lookup(jndiName);

      // only narrow if necessary
      if (Remote.class.isAssignableFrom(narrowTo)) {
        return PortableRemoteObject.narrow(objRef, narrowTo);
      } else {
        return objRef;
      }
    } finally {
      initialContext.close();
    }
  }

  public static SubmissionServiceHome getHome() throws NamingException {
    if (cachedRemoteHome == null) {
      cachedRemoteHome =
          (SubmissionServiceHome) lookupHome(null, SubmissionServiceHome.COMP_NAME,
              SubmissionServiceHome.class);
    }
    return cachedRemoteHome;
  }

  /**
   * This overload is not cached, so each call uses the environment it is given.
   */
  public static SubmissionServiceHome getHome(Hashtable environment) throws NamingException {
    return (SubmissionServiceHome) lookupHome(environment, SubmissionServiceHome.COMP_NAME,
        SubmissionServiceHome.class);
  }

  public static SubmissionServiceLocalHome getLocalHome() throws NamingException {
    if (cachedLocalHome == null) {
      cachedLocalHome =
          (SubmissionServiceLocalHome) lookupHome(null, SubmissionServiceLocalHome.COMP_NAME,
              SubmissionServiceLocalHome.class);
    }
    return cachedLocalHome;
  }
}
