/*
 * Acts as the client-side proxy for the LoanScenarioTransaction bean over RMI-IIOP: each
 * remote-interface method either calls a servant in the same process or sends a request to the
 * remote object. Every method runs in a loop. When Util.isLocal is true, it brackets a direct call
 * with _servant_preinvoke and _servant_postinvoke and copies arguments, results and thrown
 * exceptions through the ORB. Otherwise it writes the arguments to a request stream, invokes it
 * and reads the reply. The static Class fields are loaded lazily by loadClass and shared by all
 * instances for marshalling. Remarshal requests restart the loop, declared application exceptions
 * are decoded by repository id, and system exceptions are mapped to RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;

import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the delegate-backed _request, _invoke,
 * _releaseReply, _orb and servant pre/post-invoke calls used throughout, and implements the bean's
 * remote interface so callers use it as a plain LoanScenarioTransaction.
 */
public class _LoanScenarioTransaction_Stub extends Stub implements LoanScenarioTransaction {
  //--------------------------------------------------------------------------
  //  Interface identifiers for this EJB.
  //--------------------------------------------------------------------------

  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.transaction.LoanScenarioTransaction:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  //--------------------------------------------------------------------------
  //  This method returns the interface ids for the EJB.
  //--------------------------------------------------------------------------

  public String[] _ids() {
    // A copy is returned so a caller that alters the array cannot change the ids that every
    // instance shares through the static _type_ids.
    return _type_ids.clone();
  }

  //--------------------------------------------------------------------------
  //  Class definitions that take care of the loading of classes.
  //--------------------------------------------------------------------------

  static Class cachedEJBHome = null;
  /**
   * Each cached Class starts null and is filled by loadClass the first time a method needs it,
   * then reused; the fields are written without locking, so concurrent first calls may each run
   * loadClass before one result is kept.
   */
  static Class cachedEJBObject = null;
  static Class cachedRemoveException = null;
  static Class cachedHandle = null;
  static Class cachedCustomerServicePrincipal = null;
  static Class cachedString = null;
  static Class cachedLoanScenarioParticipant = null;
  static Class cachedParticipantLoanModel = null;
  static Class cachedAccountException = null;
  static Class cachedLoanScenarioTransaction = null;

  /**
   * Loads by name with Class.forName and turns a ClassNotFoundException into NoClassDefFoundError,
   * an unchecked Error, so the lazy lookups can sit inside expressions in methods that do not
   * declare it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } 
    catch(java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  //--------------------------------------------------------------------------
  //  This method is the implementation of the execute method defined
  //  in the com.teldelor.pension.service.account.transaction.LoanScenarioTransaction interface.
  //--------------------------------------------------------------------------

  public com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant execute(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, String profileId, String contractNumber, boolean unvested, com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant loanScenario, com.teldelor.pension.service.account.valueobject.ParticipantLoanModel model) throws java.rmi.RemoteException,com.teldelor.pension.service.account.AccountException {
    // The reply stream is declared outside the loop and reset to null at the start of each remote
    // pass.
    InputStream _in;
    // The loop repeats only when no local servant can be obtained or the ORB asks for a remarshal;
    // every other path returns or throws.
    while (true) {
      // Util.isLocal asks the stub's delegate whether the target object lives in this ORB's
      // process, which selects the direct-call path over marshalling.
      if (Util.isLocal(this)) {
        Throwable _rex = null;
        // Preinvoke is given the expected interface, here LoanScenarioTransaction, so the returned
        // servant can be cast to it; a null result means no local servant is available for this
        // call.
        ServantObject _so = _servant_preinvoke("execute", cachedLoanScenarioTransaction == null ? cachedLoanScenarioTransaction = loadClass("com.teldelor.pension.service.account.transaction.LoanScenarioTransaction") : cachedLoanScenarioTransaction);

        // Restarting checks isLocal again, so the same call may go out through the remote path
        // instead.
        if (_so == null)   continue;
        try {
          // Arguments are copied so the local servant gets values, as a remote call would, and
          // cannot change the caller's objects; unvested is a primitive and is passed directly, so
          // _params[3] is loanScenario and _params[4] is model.
          Object[] _params = Util.copyObjects(new Object[] { principal, profileId, contractNumber,  loanScenario,  model}, _orb());
          LoanScenarioParticipant _result = ((LoanScenarioTransaction)_so.servant).execute((com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_params[0], (String)_params[1], (String)_params[2], unvested, (com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant)_params[3], (com.teldelor.pension.service.account.valueobject.ParticipantLoanModel)_params[4]);
          // The servant's returned participant is itself copied, so the caller never shares the
          // servant's object, matching pass-by-value remote semantics.
          return (com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant)Util.copyObject(_result, _orb());
        } catch (Throwable ex) {
          // Any throwable, checked or not, is copied like a result and rethrown only after finally
          // has run _servant_postinvoke.
          _rex = (Throwable)Util.copyObject(ex, _orb());
        } finally {
          // Post-invoke must follow every preinvoke that returned a servant, whatever the outcome,
          // which is why it sits in finally.
          _servant_postinvoke(_so);
        }

        // AccountException is declared by execute and is rethrown unchanged; anything else passes
        // through Util.wrapException, which turns it into the exception a remote client would see.
        if (_rex instanceof com.teldelor.pension.service.account.AccountException)
          throw (com.teldelor.pension.service.account.AccountException)_rex;
        throw Util.wrapException(_rex);
      }

      // Resetting _in on each pass means the finally below only releases a reply stream obtained
      // on this pass, never one from an earlier remarshalled attempt.
      _in = null;
      OutputStream _out = null;
      try {
        try {
          // The second argument true marks the request as expecting a reply; the CORBA_2_3 stream
          // cast is needed for write_value.
          _out = (OutputStream)_request("execute", true);
          // Arguments are written in the order the receiving side reads them, so this order and
          // the write types must match the execute signature; profileId and contractNumber share one cached String
          // class.
          _out.write_value(principal, cachedCustomerServicePrincipal == null ? cachedCustomerServicePrincipal = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal") : cachedCustomerServicePrincipal);
          _out.write_value(profileId, cachedString == null ? cachedString = loadClass("java.lang.String") : cachedString);
          _out.write_value(contractNumber, cachedString == null ? cachedString = loadClass("java.lang.String") : cachedString);
          _out.write_boolean(unvested);
          _out.write_value(loanScenario, cachedLoanScenarioParticipant == null ? cachedLoanScenarioParticipant = loadClass("com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant") : cachedLoanScenarioParticipant);
          _out.write_value(model, cachedParticipantLoanModel == null ? cachedParticipantLoanModel = loadClass("com.teldelor.pension.service.account.valueobject.ParticipantLoanModel") : cachedParticipantLoanModel);
          // _invoke sends the request and waits for the reply; a normal reply holds the returned
          // participant, read with the same cached class that marshalled loanScenario.
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
          return (com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant)_in.read_value(cachedLoanScenarioParticipant == null ? cachedLoanScenarioParticipant = loadClass("com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant") : cachedLoanScenarioParticipant);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          // the request is sent again on the next pass of the loop
        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
          // For a user exception, the reply starts with a repository id string followed by the
          // exception value. For example, an id of
          // "IDL:com/teldelor/pension/service/account/AccountEx:1.0" leads to reading and throwing
          // an AccountException, while any other id becomes java.rmi.UnexpectedException carrying
          // that id.
          _in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
          String _id = _in.read_string();
          if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")){
            throw (com.teldelor.pension.service.account.AccountException)_in.read_value(cachedAccountException == null ? cachedAccountException = loadClass("com.teldelor.pension.service.account.AccountException") : cachedAccountException);
          } else throw new UnexpectedException(_id);
        } finally {
          // Releasing here covers normal returns, decoded exceptions and remarshal passes alike;
          // when _invoke itself throws, _in is still null.
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        // CORBA system exceptions, such as communication failures, are converted by
        // Util.mapSystemException into the RemoteException the interface declares.
        throw Util.mapSystemException(ex);
      }
    }
}

  //--------------------------------------------------------------------------
  //  This method is used to retrieve the home interface of the EJB.
  //--------------------------------------------------------------------------

  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
    org.omg.CORBA.portable.InputStream _in;
    while (true) {
      if (Util.isLocal(this)) {
        Throwable _rex = null;
        // Home, handle, primary key, identity and removal belong to javax.ejb.EJBObject, so these
        // methods preinvoke against that interface rather than LoanScenarioTransaction.
        ServantObject _so = _servant_preinvoke("_get_EJBHome", cachedEJBObject == null ? cachedEJBObject = loadClass("javax.ejb.EJBObject") : cachedEJBObject);

        if (_so == null)   continue;
        try {
          javax.ejb.EJBHome _result = ((EJBObject)_so.servant).getEJBHome();
          // The home reference is copied like any other result, so a local caller gets what a
          // remote caller would.
          return (javax.ejb.EJBHome)Util.copyObject(_result, _orb());
        } catch (Throwable ex) {
          _rex = (Throwable)Util.copyObject(ex, _orb());
        } finally {
          _servant_postinvoke(_so);
        }

        // getEJBHome declares only RemoteException, so every failure from the servant is wrapped.
        throw Util.wrapException(_rex);
      }

      _in = null;
      try {
        try {
          // No arguments are written, so the request is invoked as soon as it is created.
          _in = _invoke(_request("_get_EJBHome", true));
          // read_Object with the EJBHome class lets the ORB build a proxy for that interface from
          // the object reference in the reply.
          return (javax.ejb.EJBHome)_in.read_Object(cachedEJBHome == null ? cachedEJBHome = loadClass("javax.ejb.EJBHome") : cachedEJBHome);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          // the request is sent again on the next pass of the loop
        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
          _in = _aex.getInputStream();
          String _id = _in.read_string();
          // No user exceptions are declared here, so any id in an application exception is
          // reported as UnexpectedException.
          throw new UnexpectedException(_id);
        } finally {
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
}

  //--------------------------------------------------------------------------
  //  This method is used to retrieve a handle for the EJB.
  //--------------------------------------------------------------------------

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
    InputStream _in;
    while (true) {
      if (Util.isLocal(this)) {
        Throwable _rex = null;
        ServantObject _so = _servant_preinvoke("_get_handle", cachedEJBObject == null ? cachedEJBObject = loadClass("javax.ejb.EJBObject") : cachedEJBObject);

        if (_so == null)   continue;
        try {
          javax.ejb.Handle _result = ((EJBObject)_so.servant).getHandle();
          return (javax.ejb.Handle)Util.copyObject(_result, _orb());
        } catch (Throwable ex) {
          _rex = (Throwable)Util.copyObject(ex, _orb());
        } finally {
          _servant_postinvoke(_so);
        }

        throw Util.wrapException(_rex);
      }

      _in = null;
      try {
        try {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle", true));
          // The handle is read as an abstract interface, so the reply may carry it either as a
          // value or as an object reference; the class tells the ORB which type to build.
          return (javax.ejb.Handle)_in.read_abstract_interface(cachedHandle == null ? cachedHandle = loadClass("javax.ejb.Handle") : cachedHandle);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          // the request is sent again on the next pass of the loop
        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } finally {
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
}

  //--------------------------------------------------------------------------
  //  This method is used to retrieve the primary key of the EJB.
  //--------------------------------------------------------------------------

  public Object getPrimaryKey() throws java.rmi.RemoteException {
    org.omg.CORBA.portable.InputStream _in;
    while (true) {
      if (Util.isLocal(this)) {
        Throwable _rex = null;
        ServantObject _so = _servant_preinvoke("_get_primaryKey", cachedEJBObject == null ? cachedEJBObject = loadClass("javax.ejb.EJBObject") : cachedEJBObject);

        if (_so == null)   continue;
        try {
          Object _result = ((EJBObject)_so.servant).getPrimaryKey();
          return Util.copyObject(_result, _orb());
        } catch (Throwable ex) {
          _rex = (Throwable)Util.copyObject(ex, _orb());
        } finally {
          _servant_postinvoke(_so);
        }

        throw Util.wrapException(_rex);
      }

      _in = null;
      try {
        try {
          _in = _invoke(_request("_get_primaryKey", true));
          // The interface does not fix the key's type, so it is read as a CORBA any and converted
          // to a Java object by Util.readAny.
          return Util.readAny(_in);
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          // the request is sent again on the next pass of the loop
        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
          _in = _aex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } finally {
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
}

  //--------------------------------------------------------------------------
  //  This method tests whether another EJB object is identical to this one.
  //--------------------------------------------------------------------------

  public boolean isIdentical(javax.ejb.EJBObject p1) throws java.rmi.RemoteException {
    org.omg.CORBA.portable.InputStream _in;
    while (true) {
      if (Util.isLocal(this)) {
        Throwable _rex = null;
        ServantObject _so = _servant_preinvoke("isIdentical", cachedEJBObject == null ? cachedEJBObject = loadClass("javax.ejb.EJBObject") : cachedEJBObject);

        if (_so == null)   continue;
        try {
          // The argument is copied before the servant sees it, in the same way execute copies its
          // arguments.
          javax.ejb.EJBObject _param = (javax.ejb.EJBObject)Util.copyObject(p1, _orb());
          return ((EJBObject)_so.servant).isIdentical(_param);
        } catch (Throwable ex) {
          _rex = (Throwable)Util.copyObject(ex, _orb());
        } finally {
          _servant_postinvoke(_so);
        }

        throw Util.wrapException(_rex);
      }

      _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        try {
          _out = _request("isIdentical", true);
          // Util.writeRemoteObject writes p1 as an object reference so the server can compare
          // identities; the boolean in the reply is the answer.
          Util.writeRemoteObject(_out, p1);
          _in = _invoke(_out);
          return _in.read_boolean();
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          // the request is sent again on the next pass of the loop
        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
          _in = _aex.getInputStream();
          String _id = _in.read_string();
          throw new UnexpectedException(_id);
        } finally {
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
}

  //--------------------------------------------------------------------------
  //  This method is used to remove the EJB object.
  //--------------------------------------------------------------------------

  public void remove() throws java.rmi.RemoteException,javax.ejb.RemoveException {
    InputStream _in;
    while (true) {
      if (Util.isLocal(this)) {
        Throwable _rex = null;
        ServantObject _so = _servant_preinvoke("remove", cachedEJBObject == null ? cachedEJBObject = loadClass("javax.ejb.EJBObject") : cachedEJBObject);

        if (_so == null)   continue;
        try {
          ((EJBObject)_so.servant).remove();
          // There is no return value to copy; a normal return means the servant's remove completed
          // without throwing.
          return;
        } catch (Throwable ex) {
          _rex = (Throwable)Util.copyObject(ex, _orb());
        } finally {
          _servant_postinvoke(_so);
        }

        // RemoveException is the only declared checked exception, so it passes through unchanged
        // and everything else is wrapped.
        if (_rex instanceof javax.ejb.RemoveException)
          throw (javax.ejb.RemoveException)_rex;
        throw Util.wrapException(_rex);
      }

      _in = null;
      try {
        try {
          // The reply stream of a normal return is not kept, since remove has no result to read.
          _invoke(_request("remove", true));
          return;
        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
          // the request is sent again on the next pass of the loop
        } catch (org.omg.CORBA.portable.ApplicationException _aex) {
          _in = (org.omg.CORBA_2_3.portable.InputStream)_aex.getInputStream();
          String _id = _in.read_string();
          // Matching this id is the only way a RemoveException reaches the caller from the remote
          // path; any other id becomes UnexpectedException.
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")){
            throw (javax.ejb.RemoveException)_in.read_value(cachedRemoveException == null ? cachedRemoveException = loadClass("javax.ejb.RemoveException") : cachedRemoveException);
          } else throw new UnexpectedException(_id);
        } finally {
          _releaseReply(_in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
}

}
