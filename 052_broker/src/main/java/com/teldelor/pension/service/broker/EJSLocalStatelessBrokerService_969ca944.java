/*
 * Exposes each BrokerService operation to local callers by routing the call through the inherited
 * EJB container to a BrokerServiceBean instance. Every method follows the same sequence. It
 * borrows an EJSDeployedSupport from the container and builds an argument array only when
 * doesJaccNeedsEJBArguments asks for one. It then calls preInvoke with the method's own index to
 * get the bean and delegates the call. Finally, a nested finally calls postInvoke with the same
 * index and hands the support object back. Declared checked exceptions are recorded on the support
 * object and rethrown unchanged, while RemoteException and any other Throwable go to
 * setUncheckedLocalException instead of being rethrown here. The only state shared across calls is
 * the container field inherited from EJSLocalWrapper; each call keeps its own support object,
 * argument array and result.
 */
package com.teldelor.pension.service.broker;

import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Declares no fields of its own. The methods carry indices 0 to 26 in declaration order, and each
 * method passes its index to both preInvoke and postInvoke. Adding or reordering methods means
 * keeping each index unique and identical in both calls of its method.
 */
public class EJSLocalStatelessBrokerService_969ca944 extends EJSLocalWrapper implements BrokerService {
  /**
   * Looks up a broker-dealer firm by name through the bean under index 0. Only
   * AmbiguousFirmNameException reaches the caller through this method's own throw; other failures
   * are handed to the support object.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm getBDFirmByName(
    java.lang.String firmName)
    throws com.teldelor.pension.service.broker.exception.AmbiguousFirmNameException {
    // Taken before the try so that, once obtained, the finally block can pass it to postInvoke and
    // putEJSDeployedSupport. It carries the exception state of this one call only.
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for arguments, in which case preInvoke receives null
    // rather than an array.
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm result =
      null;
    try {
      // The parameters are packed into an array only when this check is true, so no array is
      // allocated on calls where the container does not need them.
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = firmName;

      }
      // preInvoke receives this wrapper, index 0, the support object and the possibly-null
      // arguments, and returns the instance to call. The cast requires that instance to be a
      // BrokerServiceBean.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 0, s, args);
      result = beanRef.getBDFirmByName(firmName);
    } catch (com.teldelor.pension.service.broker.exception.AmbiguousFirmNameException ex) {
      // Recording the declared exception before rethrowing it lets postInvoke, which reads the
      // same support object, see that the call ended with an application exception rather than an
      // unchecked failure.
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // A RemoteException from preInvoke or the bean is not rethrown here. It is given to
      // setUncheckedLocalException, so whether the caller sees an exception depends on that method
      // and on postInvoke.
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      // Catches everything else, including runtime exceptions and errors from the bean. It must
      // stay after the specific catches, or they would never be reached.
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        // Runs on every exit from the try, including the checked-exception rethrow, and uses the
        // same index 0 as preInvoke.
        container.postInvoke(this, 0, s);
      } catch (java.rmi.RemoteException ex) {
        // A RemoteException from postInvoke is recorded the same way as one from the call itself
        // instead of escaping the finally block.
        s.setUncheckedLocalException(ex);
      } finally {
        // The inner finally returns the support object to the container even when postInvoke fails
        // with an unchecked exception.
        container.putEJSDeployedSupport(s);
      }
    }
    // Still null here if the bean call did not complete and control reached this line anyway.
    return result;
  }

  /**
   * Same dispatch as getBDFirmByName under index 1, looking a firm up by its string firm id.
   * InvalidBDFirmIdException is the declared exception passed back unchanged.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm getBrokerDealerFirmByFirmId(
    java.lang.String firmId) throws com.teldelor.pension.service.broker.exception.InvalidBDFirmIdException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm result =
      null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = firmId;

      }
      // Index 1 here must equal the index given to postInvoke in the finally block below.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 1, s, args);
      result = beanRef.getBrokerDealerFirmByFirmId(firmId);
    } catch (com.teldelor.pension.service.broker.exception.InvalidBDFirmIdException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 1, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Looks a firm up by numeric id under index 2. InvalidIdException is rethrown after being
   * recorded.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm getBrokerDealerFirmById(
    long id)
    throws com.teldelor.pension.service.broker.exception.InvalidIdException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm result =
      null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        // The primitive id is boxed because the array holds objects; for id 42 the array is
        // {Long(42)}. The bean itself still receives the primitive value.
        args[0] = new Long(id);

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 2, s, args);
      result = beanRef.getBrokerDealerFirmById(id);
    } catch (com.teldelor.pension.service.broker.exception.InvalidIdException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 2, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * RIA firm lookup by numeric id under index 3, with the same boxing of id and the same
   * InvalidIdException handling as getBrokerDealerFirmById.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm getRIAFirmById(
    long id) throws com.teldelor.pension.service.broker.exception.InvalidIdException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm result =
      null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = new Long(id);

      }
      // Index 3 ties this preInvoke to the postInvoke below; reusing another method's number would
      // pair this call with the wrong method.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 3, s, args);
      result = beanRef.getRIAFirmById(id);
    } catch (com.teldelor.pension.service.broker.exception.InvalidIdException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 3, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * RIA firm lookup by name under index 4. AmbiguousFirmNameException is recorded and rethrown;
   * any other failure goes to setUncheckedLocalException.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm getRIAFirmByName(
    java.lang.String firmName)
    throws com.teldelor.pension.service.broker.exception.AmbiguousFirmNameException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm result =
      null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = firmName;

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 4, s, args);
      result = beanRef.getRIAFirmByName(firmName);
    } catch (com.teldelor.pension.service.broker.exception.AmbiguousFirmNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 4, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Extended profile lookup by string broker key under index 5. InvalidBrokerKeyException is the
   * exception passed through unchanged.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile getBrokerEntityExtendedProfile(
    java.lang.String brokerKey)
    throws com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile result =
      null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = brokerKey;

      }
      // The two getBrokerEntityExtendedProfile overloads use different indices, 5 here and 6 for
      // the long version, so they never share an index even though they share a name.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 5, s, args);
      result = beanRef.getBrokerEntityExtendedProfile(brokerKey);
    } catch (com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 5, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Extended profile lookup by numeric id under index 6. InvalidIdException replaces the key
   * exception of the string overload.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile getBrokerEntityExtendedProfile(
    long id)
    throws com.teldelor.pension.service.broker.exception.InvalidIdException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile result =
      null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        // Boxed for the same reason as elsewhere: the argument array can only hold objects.
        args[0] = new Long(id);

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 6, s, args);
      result = beanRef.getBrokerEntityExtendedProfile(id);
    } catch (com.teldelor.pension.service.broker.exception.InvalidIdException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 6, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Basic profile lookup by numeric id under index 7. The result type differs from the extended
   * profile, but the dispatch is identical.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile getBrokerEntityProfile(
    long id) throws com.teldelor.pension.service.broker.exception.InvalidIdException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile result =
      null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = new Long(id);

      }
      // Index 7 must match the postInvoke call in this method's finally block.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 7, s, args);
      result = beanRef.getBrokerEntityProfile(id);
    } catch (com.teldelor.pension.service.broker.exception.InvalidIdException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 7, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Validates a broker key against a contract number under index 8. It is one of the few methods
   * declaring several checked exceptions, each of which reaches the caller unchanged.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile validateBrokerByKey(
    com.teldelor.pension.service.broker.valueobject.BrokerKey brokerKey,
    java.lang.Integer contractNumber)
    throws com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException,
      com.teldelor.pension.service.broker.exception.InvalidBrokerContractException,
      com.teldelor.pension.service.broker.exception.BrokerHasNoActiveContractException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile result =
      null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The two-element array follows parameter order, the BrokerKey first and then the contract
        // number. The contract number is an Integer, so it is stored as given without unboxing,
        // null included.
        args = new java.lang.Object[2];
        args[0] = brokerKey;
        args[1] = contractNumber;

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 8, s, args);
      result = beanRef.validateBrokerByKey(brokerKey, contractNumber);
    } catch (com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.teldelor.pension.service.broker.exception.InvalidBrokerContractException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.teldelor.pension.service.broker.exception.BrokerHasNoActiveContractException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 8, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Finds broker info by a BrokerKey value object under index 9. The key reference itself goes
   * into the argument array.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerInfo findBrokerByKey(
    com.teldelor.pension.service.broker.valueobject.BrokerKey brokerKey)
    throws com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerInfo result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = brokerKey;

      }
      // Index 9 is shared with the postInvoke below and with no other method here.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 9, s, args);
      result = beanRef.findBrokerByKey(brokerKey);
    } catch (com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 9, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Broker info lookup by numeric id under index 10, with InvalidIdException passed through after
   * being recorded.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerInfo getBrokerById(
    long id) throws com.teldelor.pension.service.broker.exception.InvalidIdException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerInfo result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = new Long(id);

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 10, s, args);
      // The primitive id goes to the bean directly; the boxed copy exists only for the argument
      // array.
      result = beanRef.getBrokerById(id);
    } catch (com.teldelor.pension.service.broker.exception.InvalidIdException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 10, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Invitation lookup by id under index 11. It declares no checked exceptions, so every failure,
   * from preInvoke or the bean, goes through setUncheckedLocalException.
   */
  public com.teldelor.pension.service.broker.valueobject.BrokerInvitationInfo getBrokerInvitation(
    long id) {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.BrokerInvitationInfo result =
      null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = new Long(id);

      }
      // With no declared exceptions, only the RemoteException and Throwable catches follow this
      // call.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 11, s, args);
      result = beanRef.getBrokerInvitation(id);
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 11, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Regional vice president lookup by id under index 12, with InvalidIdException rethrown after
   * being recorded.
   */
  public com.teldelor.pension.service.broker.valueobject.RegionalVicePresident getRVPById(
    long id) throws com.teldelor.pension.service.broker.exception.InvalidIdException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    com.teldelor.pension.service.broker.valueobject.RegionalVicePresident result =
      null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = new Long(id);

      }
      // Index 12 here and in postInvoke must agree for the container to close the same invocation
      // it opened.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 12, s, args);
      result = beanRef.getRVPById(id);
    } catch (com.teldelor.pension.service.broker.exception.InvalidIdException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 12, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Counts registrations for an email address under index 13. It is the only method here returning
   * a primitive, and SystemException is its declared exception.
   */
  public int getRegisteredEmailCount(java.lang.String email)
    throws com.teldelor.pension.exception.SystemException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    // A primitive cannot be null, so 0 is what comes back if the bean call fails and control still
    // reaches the return.
    int result = 0;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = email;

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 13, s, args);
      result = beanRef.getRegisteredEmailCount(email);
    } catch (com.teldelor.pension.exception.SystemException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 13, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Searches firms by name under index 14 and returns a raw List from the bean as is. Two
   * name-related exceptions pass through unchanged.
   */
  public java.util.List findBDFirmsByName(java.lang.String firmName)
    throws com.teldelor.pension.service.broker.exception.InvalidBDFirmNameException,
      com.teldelor.pension.service.broker.exception.TooAmbiguousBDFirmNameException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = firmName;

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 14, s, args);
      result = beanRef.findBDFirmsByName(firmName);
    } catch (com.teldelor.pension.service.broker.exception.InvalidBDFirmNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.teldelor.pension.service.broker.exception.TooAmbiguousBDFirmNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 14, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Firm name search narrowed by a regional vice president id under index 15. It declares the same
   * two exceptions as findBDFirmsByName.
   */
  public java.util.List findBDFirmsByNameForRVP(java.lang.String firmName, long rvpId)
    throws com.teldelor.pension.service.broker.exception.InvalidBDFirmNameException,
      com.teldelor.pension.service.broker.exception.TooAmbiguousBDFirmNameException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Arguments in parameter order; for firmName "Acme" and rvpId 7 the array is {"Acme",
        // Long(7)}.
        args = new java.lang.Object[2];
        args[0] = firmName;
        args[1] = new Long(rvpId);

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 15, s, args);
      result = beanRef.findBDFirmsByNameForRVP(firmName, rvpId);
    } catch (com.teldelor.pension.service.broker.exception.InvalidBDFirmNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.teldelor.pension.service.broker.exception.TooAmbiguousBDFirmNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 15, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * RIA firm search by a string id under index 16. The two declared exceptions are recorded and
   * rethrown like those of the name searches.
   */
  public java.util.List findRIAFirmsById(java.lang.String firmId)
    throws com.teldelor.pension.service.broker.exception.InvalidBDFirmNameException,
      com.teldelor.pension.service.broker.exception.TooAmbiguousBDFirmNameException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = firmId;

      }
      // Index 16 pairs this preInvoke with the postInvoke in this method's finally block.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 16, s, args);
      result = beanRef.findRIAFirmsById(firmId);
    } catch (com.teldelor.pension.service.broker.exception.InvalidBDFirmNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.teldelor.pension.service.broker.exception.TooAmbiguousBDFirmNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 16, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * RIA firm search by name under index 17, with the same exception handling as findBDFirmsByName.
   */
  public java.util.List findRIAFirmsByName(java.lang.String firmName)
    throws com.teldelor.pension.service.broker.exception.InvalidBDFirmNameException,
      com.teldelor.pension.service.broker.exception.TooAmbiguousBDFirmNameException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = firmName;

      }
      // Index 17 is the last of the search methods; the list-returning getters that follow take 18
      // and up.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 17, s, args);
      result = beanRef.findRIAFirmsByName(firmName);
    } catch (com.teldelor.pension.service.broker.exception.InvalidBDFirmNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (com.teldelor.pension.service.broker.exception.TooAmbiguousBDFirmNameException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 17, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Returns every regional vice president under index 18. It takes no parameters and declares no
   * checked exceptions.
   */
  public java.util.List getAllRVPs() {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // A method with no parameters still gives the container an array when arguments are
        // requested: an empty one, so a length-0 array means no arguments and null means none were
        // requested.
        args = new java.lang.Object[0];

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 18, s, args);
      result = beanRef.getAllRVPs();
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 18, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Returns all sales divisions under index 19. The handling is identical to getAllRVPs apart from
   * the index and the bean method called.
   */
  public java.util.List getAllSalesDivisions() {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Empty rather than null for the same reason as in getAllRVPs.
        args = new java.lang.Object[0];

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 19, s, args);
      result = beanRef.getAllSalesDivisions();
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 19, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Returns all sales regions under index 20, again with no parameters and only unchecked failure
   * handling.
   */
  public java.util.List getAllSalesRegions() {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[0];

      }
      // Index 20 must also appear in this method's postInvoke call.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 20, s, args);
      result = beanRef.getAllSalesRegions();
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 20, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Maps a set of firm ids to names under index 21. The Set is typed raw, so the element type is
   * not checked here.
   */
  public java.util.List getBDFirmNamesByIds(java.util.Set ids) {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        // The array holds the same Set reference the caller passed; nothing is copied at this
        // point.
        args[0] = ids;

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 21, s, args);
      result = beanRef.getBDFirmNamesByIds(ids);
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 21, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Lists a user's RIA firms by id under index 22, passing InvalidIdException back unchanged.
   */
  public java.util.List getRIAUserFirmList(long id)
    throws com.teldelor.pension.service.broker.exception.InvalidIdException {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.List result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = new Long(id);

      }
      // Index 22 pairs with the postInvoke call below.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 22, s, args);
      result = beanRef.getRIAUserFirmList(id);
    } catch (com.teldelor.pension.service.broker.exception.InvalidIdException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 22, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Returns a Map from the bean under index 23, with no parameters and no declared exceptions.
   */
  public java.util.Map getAllFirmLandingPageCMAKeys() {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.Map result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[0];

      }
      // Index 23 also appears in this method's postInvoke call.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 23, s, args);
      result = beanRef.getAllFirmLandingPageCMAKeys();
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 23, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Returns the approving-firm Map under index 24, built the same way as
   * getAllFirmLandingPageCMAKeys.
   */
  public java.util.Map getApprovingFirmMap() {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.util.Map result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[0];

      }
      // Index 24 also appears in this method's postInvoke call.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 24, s, args);
      result = beanRef.getApprovingFirmMap();
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 24, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Marks an invitation as sent under index 25. Being void, it keeps no result variable and has
   * nothing to return after the finally block.
   */
  public void updateBrokerInvitationSent(long id) {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = new Long(id);

      }
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 25, s, args);
      // The only call here whose bean result is not kept; postInvoke still runs in the finally
      // block whether it succeeds or fails.
      beanRef.updateBrokerInvitationSent(id);
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 25, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Fetches a user profile id string for a numeric id under index 26, the last index used here. It
   * declares no checked exceptions.
   */
  public java.lang.String getBrokerUserProfileId(long id) {
    com.ibm.ejs.container.EJSDeployedSupport s =
      container.getEJSDeployedSupport(this);
    java.lang.Object[] args = null;
    java.lang.String result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new java.lang.Object[1];
        args[0] = new Long(id);

      }
      // Index 26 must match the postInvoke call below.
      BrokerServiceBean beanRef =
        (BrokerServiceBean) container.preInvoke(this, 26, s, args);
      result = beanRef.getBrokerUserProfileId(id);
    } catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    } catch (Throwable ex) {
      s.setUncheckedLocalException(ex);
    } finally {
      try {
        container.postInvoke(this, 26, s);
      } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    // Null when the bean call did not complete, and otherwise whatever the bean returned, null
    // included.
    return result;
  }
}
