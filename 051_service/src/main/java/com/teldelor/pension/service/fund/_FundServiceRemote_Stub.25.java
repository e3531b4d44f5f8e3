package com.teldelor.pension.service.fund;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for FundServiceRemote. Each call either marshals a request to a remote object or,
 * when the object lives in the same ORB, calls the servant directly. Both paths surface the same
 * exceptions.
 */
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote{
  /**
   * Class objects looked up by name on first use and reused by every later call.
   */
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
  static Class class$java$lang$String;
  
  public void initializeAndCacheAllFunds() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    // The loop is only there to retry. Every pass either returns, throws, or falls through to try
    // again after a remarshal or an unavailable local servant.
    while (true) {
      // Re-checked on each pass, so a retry can switch between the remote and local paths.
      if(!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // true means a reply is expected, so _invoke blocks and a declared exception comes back
          // as ApplicationException.
          org.omg.CORBA.portable.OutputStream out = this._request("initializeAndCacheAllFunds", true);
          this._invoke(out);
          return;

        } catch(ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          // The reply starts with the repository id, and the exception value follows it. The id
          // must be read first to choose the type to unmarshal.
          String _id = in.read_string();
          // Only this id maps to a declared exception. Any other id becomes UnexpectedException.
          if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else throw new java.rmi.UnexpectedException(_id);

        } catch(RemarshalException ex) {
          // The ORB asked for the request to be sent again. A fresh request is built on the next
          // pass.
          continue;
        } catch(org.omg.CORBA.SystemException ex) {
          // Converts CORBA system exceptions into the matching RemoteException form callers
          // expect.
          throw Util.mapSystemException((org.omg.CORBA.SystemException)ex);
        } finally {
          // Runs on every path. in stays null unless an application exception reply was read.
          this._releaseReply(in);
        }
      } else {
        // A null result means the servant can't be used locally right now, and the loop tries
        // again.
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("initializeAndCacheAllFunds", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
        if(so != null) {
          try {
            FundServiceRemote servant = (FundServiceRemote)so.servant;
            ((FundServiceRemote)servant).initializeAndCacheAllFunds();
            return;
          } catch(Throwable ex) {
            // Copying the exception gives the caller the same by-value result a remote call would
            // produce, not the servant's own object.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException)exCopy;
            } else throw Util.wrapException(exCopy);

          } finally {
            // Must pair with every successful _servant_preinvoke, even when the servant throws.
            this._servant_postinvoke(so);
          }
        }

      }
    }
  }
  

  public void initializeAndCacheAllInvestmentGroups() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    while (true) {
      if(!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = this._request("initializeAndCacheAllInvestmentGroups", true);
          this._invoke(out);
          return;

        } catch(ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else throw new java.rmi.UnexpectedException(_id);

        } catch(RemarshalException ex) {
          continue;
        } catch(org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException((org.omg.CORBA.SystemException)ex);
        } finally {
          this._releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("initializeAndCacheAllInvestmentGroups", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
        if(so != null) {
          try {
            FundServiceRemote servant = (FundServiceRemote)so.servant;
            ((FundServiceRemote)servant).initializeAndCacheAllInvestmentGroups();
            return;
          } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException)exCopy;
            } else throw Util.wrapException(exCopy);

          } finally {
            this._servant_postinvoke(so);
          }
        }

      }
    }
  }
  

  public void initializeAndCacheAllProducts() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    while (true) {
      if(!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA.portable.OutputStream out = this._request("initializeAndCacheAllProducts", true);
          this._invoke(out);
          return;

        } catch(ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else throw new java.rmi.UnexpectedException(_id);

        } catch(RemarshalException ex) {
          continue;
        } catch(org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException((org.omg.CORBA.SystemException)ex);
        } finally {
          this._releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("initializeAndCacheAllProducts", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
        if(so != null) {
          try {
            FundServiceRemote servant = (FundServiceRemote)so.servant;
            ((FundServiceRemote)servant).initializeAndCacheAllProducts();
            return;
          } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException)exCopy;
            } else throw Util.wrapException(exCopy);

          } finally {
            this._servant_postinvoke(so);
          }
        }

      }
    }
  }
  

public void insertProcessProgessStatusForIccAnnualNotice(java.lang.String processId, java.lang.String status) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
    while (true) {
      if(!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // The CORBA_2_3 stream is needed for write_value.
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("insertProcessProgessStatusForIccAnnualNotice", true);
      // Arguments are written in declared order, and the receiving side reads them in the same
      // order, so they must not be swapped.
      out.write_value(processId, class$java$lang$String != null ? class$java$lang$String: (class$java$lang$String = class$("java.lang.String")));
out.write_value(status, class$java$lang$String != null ? class$java$lang$String: (class$java$lang$String = class$("java.lang.String")));
          this._invoke(out);
          return;

        } catch(ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
          String _id = in.read_string();
          if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          } else throw new java.rmi.UnexpectedException(_id);

        } catch(RemarshalException ex) {
          continue;
        } catch(org.omg.CORBA.SystemException ex) {
          throw Util.mapSystemException((org.omg.CORBA.SystemException)ex);
        } finally {
          this._releaseReply(in);
        }
      } else {
        org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("insertProcessProgessStatusForIccAnnualNotice", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
        if(so != null) {
          try {
            FundServiceRemote servant = (FundServiceRemote)so.servant;
            ((FundServiceRemote)servant).insertProcessProgessStatusForIccAnnualNotice(processId, status);
            return;
          } catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
              throw (com.teldelor.pension.exception.SystemException)exCopy;
            } else throw Util.wrapException(exCopy);

          } finally {
            this._servant_postinvoke(so);
          }
        }

      }
    }
  }
  
}
