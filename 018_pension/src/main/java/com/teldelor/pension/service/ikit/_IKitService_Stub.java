/*
 * A client-side RMI-IIOP stub for the IKitService remote bean: each business method and each
 * inherited EJBObject method runs the same retry loop. When the target is remote, the method
 * marshals its arguments into a CORBA request, reads the reply, and turns user exceptions back
 * into Java exceptions by matching repository ids. When the target lives in the same ORB, the
 * method calls the servant directly, copying arguments, results and exceptions through the ORB so
 * value semantics match the remote path. The Class objects used for marshalling are loaded lazily
 * into shared static fields by loadClass.
 */
package com.teldelor.pension.service.ikit;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the javax.rmi.CORBA Stub, so the ORB connection, request creation and local-servant
 * lookup come from the inherited ObjectImpl methods.
 */
public class _IKitService_Stub extends Stub implements com.teldelor.pension.service.ikit.IKitService {
  /**
   * Repository ids this stub answers to, with the most derived interface first and then EJBObject;
   * the order and exact strings must match what the server advertises.
   */
  private static final String[] _type_ids = new String[] {
      "RMI:com.teldelor.pension.service.ikit.IKitService:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000" };

  public String[] _ids() {
    // A clone is returned so callers cannot alter the shared static array.
    return _type_ids.clone();
  }

  //----------------------------------------------------------------------
  // Methods from remote interface com.teldelor.pension.service.ikit.IKitService
  //----------------------------------------------------------------------
  public boolean isEmployeeFullyEnrolled(int contractNumber, java.math.BigDecimal profileId)
      throws com.teldelor.pension.exception.SystemException, com.pelrofen.dao.DAOException,
      java.rmi.RemoteException {
    // The loop only repeats on a RemarshalException or a null ServantObject; every other path
    // returns or throws.
    while (true) {
      // Util.isLocal is evaluated again on each pass, so a retry can switch between the remote and
      // local branches.
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
          try {
            // Passing true to _request marks a two-way call, so _invoke waits for a reply stream.
            org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) this
                ._request("isEmployeeFullyEnrolled", true);
            // The Java int goes out as an IDL long (32 bits), and the order of writes must match
            // the order in which the server-side skeleton reads them.
            $out.write_long(contractNumber);
            // BigDecimal is sent as a value type; the Class is fetched once and then reused from
            // the static cache.
            $out.write_value(profileId, bigDecimalClass != null ? bigDecimalClass
                : (bigDecimalClass = loadClass("java.math.BigDecimal")));
            // _invoke sends the request; a declared user exception from the server arrives as an
            // ApplicationException rather than a normal reply.
            $in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke($out);
            boolean $result = $in.read_boolean();
            return $result;
          } catch (ApplicationException $ex) {
            // An exception reply stream starts with the repository id string, followed by the
            // marshalled exception value.
            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
            String _id = $in.read_string();
            // Only the two declared checked exceptions are rebuilt; any other id becomes an
            // UnexpectedException carrying that id.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException) $in
                  .read_value(systemExceptionClass != null ? systemExceptionClass
                      : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            else if (_id.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
              throw (com.pelrofen.dao.DAOException) $in
                  .read_value(daoExceptionClass != null ? daoExceptionClass
                      : (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException")));
            else
              throw new java.rmi.UnexpectedException(_id);
          } catch (RemarshalException $ex) {
            // retry the request
            continue;
          }
        } catch (SystemException ex) {
          // CORBA system exceptions, for example communication failures, are translated into the
          // matching java.rmi exception before reaching the caller.
          throw Util.mapSystemException(ex);
        } finally {
          // The finally block also runs on continue and on early failure, when $in is still null,
          // so the reply is handed back to the ORB on every exit.
          this._releaseReply($in);
        }
      } else {
        // _servant_preinvoke asks for a local servant that implements the expected interface; null
        // sends control back to the top of the loop.
        ServantObject $so = this._servant_preinvoke("isEmployeeFullyEnrolled",
            ikitServiceClass != null ? ikitServiceClass
                : (ikitServiceClass = loadClass("com.teldelor.pension.service.ikit.IKitService")));
        if ($so == null)
          continue;
        try {
          // Only the BigDecimal is copied, because the int is a primitive; the copy keeps the
          // servant from sharing the caller's object.
          java.math.BigDecimal profileIdCopy = (java.math.BigDecimal) Util.copyObject(profileId, _orb());
          return ((com.teldelor.pension.service.ikit.IKitService) $so.servant)
              .isEmployeeFullyEnrolled(contractNumber, profileIdCopy);
        } catch (Throwable ex) {
          // The exception is copied before rethrowing, so the caller gets its own instance, just
          // as it would after unmarshalling.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.exception.SystemException)
            throw (com.teldelor.pension.exception.SystemException) exCopy;
          if (exCopy instanceof com.pelrofen.dao.DAOException)
            throw (com.pelrofen.dao.DAOException) exCopy;
          // Exceptions that are not declared are converted by Util.wrapException into the form a
          // remote caller would see.
          throw Util.wrapException(exCopy);
        } finally {
          // Every successful _servant_preinvoke must be matched by _servant_postinvoke, whatever
          // the outcome of the call.
          this._servant_postinvoke($so);
        }
      }
    }
  }

  public com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData processEnrollment(
      com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData enrollmentData,
      com.teldelor.pension.service.contract.valueobject.IKitContract contract)
      throws com.teldelor.pension.exception.SystemException, com.pelrofen.dao.DAOException,
      java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) this
                ._request("processEnrollment", true);
            // The enrollment data is written first and the contract second, and the skeleton must
            // read them in that same order.
            $out.write_value(
                enrollmentData,
                enrollmentDataClass != null ? enrollmentDataClass
                    : (enrollmentDataClass = loadClass("com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData")));
            $out.write_value(
                contract,
                ikitContractClass != null ? ikitContractClass
                    : (ikitContractClass = loadClass("com.teldelor.pension.service.contract.valueobject.IKitContract")));
            $in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke($out);
            // The result is unmarshalled with the same cached Class that was used to send the
            // enrollment argument.
            com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData $result = (com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData) $in
                .read_value(enrollmentDataClass != null ? enrollmentDataClass
                    : (enrollmentDataClass = loadClass("com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData")));
            return $result;
          } catch (ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
            String _id = $in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (com.teldelor.pension.exception.SystemException) $in
                  .read_value(systemExceptionClass != null ? systemExceptionClass
                      : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            else if (_id.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
              throw (com.pelrofen.dao.DAOException) $in
                  .read_value(daoExceptionClass != null ? daoExceptionClass
                      : (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException")));
            else
              throw new java.rmi.UnexpectedException(_id);
          } catch (RemarshalException $ex) {
            // retry the request
            continue;
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          this._releaseReply($in);
        }
      } else {
        ServantObject $so = this._servant_preinvoke("processEnrollment",
            ikitServiceClass != null ? ikitServiceClass
                : (ikitServiceClass = loadClass("com.teldelor.pension.service.ikit.IKitService")));
        if ($so == null)
          continue;
        try {
          // Copying both arguments in one copyObjects call keeps any object they share as a single
          // object in the copies.
          Object[] _args_copy = Util.copyObjects(new Object[] { enrollmentData, contract }, _orb());
          com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData enrollmentDataCopy = (com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData) _args_copy[0];
          com.teldelor.pension.service.contract.valueobject.IKitContract contractCopy = (com.teldelor.pension.service.contract.valueobject.IKitContract) _args_copy[1];
          com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData $result = ((com.teldelor.pension.service.ikit.IKitService) $so.servant)
              .processEnrollment(enrollmentDataCopy, contractCopy);
          // The servant's result is copied as well, so later changes on either side do not leak
          // across the call.
          return (com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData) Util
              .copyObject($result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.exception.SystemException)
            throw (com.teldelor.pension.exception.SystemException) exCopy;
          if (exCopy instanceof com.pelrofen.dao.DAOException)
            throw (com.pelrofen.dao.DAOException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  //----------------------------------------------------------------------
  // Methods from remote interface javax.ejb.EJBObject
  //----------------------------------------------------------------------
  public EJBHome getEJBHome() throws java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          try {
            // EJBHome is an attribute of EJBObject, so the operation name uses the
            // attribute-getter form, and the request carries no arguments.
            org.omg.CORBA.portable.OutputStream $out = this._request("_get_EJBHome", true);
            $in = this._invoke($out);
            // read_Object is given the EJBHome class so the reference comes back as a matching
            // stub type.
            EJBHome $result = (EJBHome) $in.read_Object(ejbHomeClass != null ? ejbHomeClass
                : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            return $result;
          } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $in.read_string();
            // getEJBHome declares no user exceptions, so any application exception id is reported
            // as unexpected.
            throw new java.rmi.UnexpectedException(_id);
          } catch (RemarshalException $ex) {
            // retry the request
            continue;
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          this._releaseReply($in);
        }
      } else {
        // The servant is looked up against EJBObject because this method is declared there and not
        // on IKitService.
        ServantObject $so = this._servant_preinvoke("_get_EJBHome",
            ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if ($so == null)
          continue;
        try {
          EJBHome $result = ((javax.ejb.EJBObject) $so.servant).getEJBHome();
          return (EJBHome) Util.copyObject($result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream $out = this._request("_get_handle", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke($out);
            // Handle is read as an abstract interface, so the stream itself decides whether it
            // holds an object reference or a value.
            Handle $result = (Handle) $in.read_abstract_interface(handleClass != null ? handleClass
                : (handleClass = loadClass("javax.ejb.Handle")));
            return $result;
          } catch (ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
            String _id = $in.read_string();
            throw new java.rmi.UnexpectedException(_id);
          } catch (RemarshalException $ex) {
            // retry the request
            continue;
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          this._releaseReply($in);
        }
      } else {
        ServantObject $so = this._servant_preinvoke("_get_handle",
            ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if ($so == null)
          continue;
        try {
          Handle $result = ((javax.ejb.EJBObject) $so.servant).getHandle();
          return (javax.ejb.Handle) Util.copyObject($result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream $out = this._request("_get_primaryKey", true);
            $in = this._invoke($out);
            // The primary key type is not fixed by the signature, so it is read as an IDL any.
            Object $result = Util.readAny($in);
            return $result;
          } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $in.read_string();
            throw new java.rmi.UnexpectedException(_id);
          } catch (RemarshalException $ex) {
            // retry the request
            continue;
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          this._releaseReply($in);
        }
      } else {
        ServantObject $so = this._servant_preinvoke("_get_primaryKey",
            ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if ($so == null)
          continue;
        try {
          Object $result = ((javax.ejb.EJBObject) $so.servant).getPrimaryKey();
          // The local result is copied so the caller cannot change the bean's own key object.
          return Util.copyObject($result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream $in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream $out = this._request("remove", true);
            // The reply of this void operation carries no data, so $in stays null unless an
            // exception arrives.
            this._invoke($out);
            return;
          } catch (ApplicationException $ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
            String _id = $in.read_string();
            // RemoveException is the only declared application exception here.
            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
              throw (javax.ejb.RemoveException) $in
                  .read_value(removeExceptionClass != null ? removeExceptionClass
                      : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            else
              throw new java.rmi.UnexpectedException(_id);
          } catch (RemarshalException $ex) {
            // retry the request
            continue;
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          this._releaseReply($in);
        }
      } else {
        ServantObject $so = this._servant_preinvoke("remove",
            ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if ($so == null)
          continue;
        try {
          ((javax.ejb.EJBObject) $so.servant).remove();
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof javax.ejb.RemoveException)
            throw (javax.ejb.RemoveException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  public boolean isIdentical(javax.ejb.EJBObject other) throws java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream $out = this._request("isIdentical", true);
            // The other EJBObject is written as a remote object reference, not as a value.
            Util.writeRemoteObject($out, other);
            $in = this._invoke($out);
            boolean $result = $in.read_boolean();
            return $result;
          } catch (ApplicationException $ex) {
            $in = $ex.getInputStream();
            String _id = $in.read_string();
            throw new java.rmi.UnexpectedException(_id);
          } catch (RemarshalException $ex) {
            // retry the request
            continue;
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        } finally {
          this._releaseReply($in);
        }
      } else {
        ServantObject $so = this._servant_preinvoke("isIdentical",
            ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if ($so == null)
          continue;
        try {
          // The argument is copied before the local call, in the same way the business methods
          // copy theirs.
          javax.ejb.EJBObject otherCopy = (javax.ejb.EJBObject) Util.copyObject(other, _orb());
          return ((javax.ejb.EJBObject) $so.servant).isIdentical(otherCopy);
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke($so);
        }
      }
    }
  }

  //--------------------------------------------------------------------------
  // Dynamic class loading support
  //--------------------------------------------------------------------------
  static Class ejbHomeClass;

  /**
   * These static Class caches start as null and are filled on first use by the ternary expressions
   * in the methods. They are not synchronized, so two threads can both call loadClass, but both
   * store the result of the same lookup.
   */
  static Class ejbObjectClass;

  static Class removeExceptionClass;

  static Class handleClass;

  static Class enrollmentDataClass;

  static Class ikitContractClass;

  static Class systemExceptionClass;

  static Class daoExceptionClass;

  static Class ikitServiceClass;

  static Class bigDecimalClass;

  /**
   * Class.forName resolves the name through this class's defining loader.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException is rethrown as an Error, so loadClass can be called
      // inside the inline expressions without a try block; a missing class fails the current call.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
