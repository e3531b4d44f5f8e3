package com.teldelor.pension.service.account.entity;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This class implements the PortfolioEntity component's remote interface.
 */
public class _PortfolioEntity_Stub extends Stub implements PortfolioEntity {
  /**
   * Remote calls go over IIOP; co-located calls go straight to the servant with copying.
   */
  public java.math.BigDecimal getPersonalBrokerageAccountId() throws java.rmi.RemoteException {
    try {
      while (true) {
        if ( !javax.rmi.CORBA.Util.isLocal(this) ) {
          org.omg.CORBA_2_3.portable.InputStream in = null;
          try {
            try {
              // The second argument asks for a reply, which is needed because the call returns a
              // value.
              org.omg.CORBA.portable.OutputStream _out = _request("_get_personalBrokerageAccountId", true);
              in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
              java.math.BigDecimal ret = (java.math.BigDecimal) in.read_value(class$java$math$BigDecimal != null
                  ? class$java$math$BigDecimal
                  : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
              return ret;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
              // The reply stream for an application exception starts with its repository id. This
              // method declares no application exceptions, so any such reply becomes an
              // UnexpectedException carrying that id.
              String id = in.read_string();
              throw new java.rmi.UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException ex) {
              // the ORB asks for the request to be sent again
              continue;
            }
          } catch(org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions surface as RemoteException subclasses, which matches the
            // throws clause.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
          } finally {
            // The reply stream is released on every exit, including after a retry; it is still
            // null if the request failed before a reply was read.
            _releaseReply(in);
          }
        } else {
          ServantObject so = _servant_preinvoke("_get_personalBrokerageAccountId",
              class$com$teldelor$pension$service$account$entity$PortfolioEntity != null
              ? class$com$teldelor$pension$service$account$entity$PortfolioEntity
              : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));

          // A null servant means the call can't be made in-process; the loop then runs again and
          // checks isLocal anew.
          if (so != null) {
          try {
            // The servant's result is copied through the ORB so a co-located caller gets its own
            // value, as a remote caller would, and never shares the servant's object.
            return (java.math.BigDecimal) javax.rmi.CORBA.Util.copyObject(((PortfolioEntity)so.servant).getPersonalBrokerageAccountId(),_orb());
          } catch (Throwable t) {
            // The thrown exception is copied too, so the caller never holds the servant's own
            // exception object, and is then wrapped for the caller.
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(t,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } finally {
            // Every successful preinvoke is paired with this postinvoke, even when the servant
            // throws.
            _servant_postinvoke(so);
          }
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
    try {
      while (true) {
        if ( !javax.rmi.CORBA.Util.isLocal(this) ) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            try {
              org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
              in = _invoke(_out);
              java.lang.Object ret = javax.rmi.CORBA.Util.readAny(in);
              return ret;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              in = ex.getInputStream();
              String id = in.read_string();
              throw new java.rmi.UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException ex) {
              continue;
            }
          } catch(org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
          } finally {
            _releaseReply(in);
          }
        } else {
          ServantObject so = _servant_preinvoke("_get_primaryKey",
              class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

          if (so != null) {
          try {
            return (java.lang.Object) javax.rmi.CORBA.Util.copyObject(((EJBObject)so.servant).getPrimaryKey(),_orb());
          } catch (Throwable t) {
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(t,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  public boolean hasPersonalBrokerageAccountId() throws java.rmi.RemoteException {
    try {
      while (true) {
        if ( !javax.rmi.CORBA.Util.isLocal(this) ) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            try {
              org.omg.CORBA.portable.OutputStream _out = _request("hasPersonalBrokerageAccountId", true);
              in = _invoke(_out);
              boolean ret = in.read_boolean();
              return ret;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              in = ex.getInputStream();
              String id = in.read_string();
              throw new java.rmi.UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException ex) {
              continue;
            }
          } catch(org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
          } finally {
            _releaseReply(in);
          }
        } else {
          ServantObject so = _servant_preinvoke("hasPersonalBrokerageAccountId",
              class$com$teldelor$pension$service$account$entity$PortfolioEntity != null
              ? class$com$teldelor$pension$service$account$entity$PortfolioEntity
              : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));

          if (so != null) {
          try {
            // A primitive boolean is returned directly because there is no object to copy.
            return ((PortfolioEntity)so.servant).hasPersonalBrokerageAccountId();
          } catch (Throwable t) {
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(t,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
    try {
      while (true) {
        if ( !javax.rmi.CORBA.Util.isLocal(this) ) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            try {
              org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
              // The argument goes on the request as a remote object reference before the request
              // is sent.
              javax.rmi.CORBA.Util.writeRemoteObject(_out,ejbObject);
              in = _invoke(_out);
              boolean ret = in.read_boolean();
              return ret;
            } catch(org.omg.CORBA.portable.ApplicationException ex) {
              in = ex.getInputStream();
              String id = in.read_string();
              throw new java.rmi.UnexpectedException(id);
            } catch(org.omg.CORBA.portable.RemarshalException ex) {
              continue;
            }
          } catch(org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
          } finally {
            _releaseReply(in);
          }
        } else {
          ServantObject so = _servant_preinvoke("isIdentical",
              class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
              : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

          if (so != null) {
          try {
              // The argument is copied before the servant sees it, so the servant can't change or
              // keep a reference to the caller's object.
              javax.ejb.EJBObject ejbObjectCopy  =
                  (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(ejbObject,_orb());
            return ((EJBObject)so.servant).isIdentical(ejbObjectCopy);
          } catch (Throwable t) {
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(t,_orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } finally {
            _servant_postinvoke(so);
          }
          }
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * These class references are resolved on first use and then reused. Two threads racing only
   * resolve the same class twice.
   */
  static Class class$javax$ejb$EJBObject;
  static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
  static Class class$java$math$BigDecimal;
  
}
