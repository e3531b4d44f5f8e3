package com.teldelor.pension.service.security;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP proxy for SecurityService. Each method sends the call through the ORB when
 * the target is remote, or calls the co-located servant directly. Both paths give the caller the
 * same copy semantics and exception types.
 */
public class _SecurityService_Stub extends
        javax.rmi.CORBA.Stub implements
        com.teldelor.pension.service.security.SecurityService {

    /**
     * Class objects are cached here on first use by the ternaries below, so each lookup by name
     * runs at most once per field. They are not synchronized, so two threads may both fill a
     * field, and both store the same class.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$security$SecurityService;
    static java.lang.Class
        class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;

    static java.lang.Class
        class$com$teldelor$pension$service$security$Principal;

    static java.lang.Class
        class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static java.lang.Class
        class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static java.lang.Class
        class$com$teldelor$pension$service$security$role$UserRole;

  @Override
	public void updateParticipantMobileCampaignStatus(
			CustomerServicePrincipal cssPrincipal, int confirmationNumber,
			String userId, String oldStatus, String newStatus) throws RemoteException {
    // The loop only ends by return or throw. A remarshal request, or a null ServantObject from
    // _servant_preinvoke, goes round again and re-checks whether the target is local.
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
            _request("updateParticipantMobileCampaignStatus", true);
          _os.write_value(cssPrincipal, 
                          (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
          // An IDL long is 32 bits, so an int goes over exactly with no narrowing.
          _os.write_long(confirmationNumber);
          _os.write_value(userId, 
                          (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          _os.write_value(oldStatus, 
                          (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));          
          _os.write_value(newStatus, 
        		  (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));                    
          _invoke(_os);
          return;
        } catch (ApplicationException _ax) {
          // The reply stream starts with the exception's repository ID and must be read before any
          // value. This method declares no application exceptions, so every ID becomes an
          // UnexpectedException.
          _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
          String _id = _is.read_string();
          throw new UnexpectedException(_id);
        } catch (RemarshalException _rx) {
          // retry the request
        } catch (org.omg.CORBA.SystemException _sx) {
          // CORBA system exceptions are turned into the matching RemoteException subtype for the
          // caller.
          throw Util.mapSystemException(_sx);
        } finally {
          // Runs on every path, including when _is is still null because no exception reply was
          // read.
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("updateParticipantMobileCampaignStatus", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if (_so == null) {
          // No local servant could be obtained, so loop and try again, possibly through the remote
          // path.
          continue;
        }
        try {
          // Object arguments are copied through the ORB so the servant cannot change the caller's
          // objects, just as with a remote call. The int is passed as is, since primitives are
          // already copies.
          Object[] _arg0=Util.copyObjects(new Object[]{cssPrincipal, userId, oldStatus, newStatus}, _orb());
          CustomerServicePrincipal arg0 = (CustomerServicePrincipal)_arg0[0];
          String arg1 = (String)_arg0[1];
          String arg2 = (String)_arg0[2];
          String arg3 = (String)_arg0[3];
          ((SecurityService) _so.servant).updateParticipantMobileCampaignStatus(arg0,confirmationNumber,arg1,arg2,arg3);
          return;
        } catch (Throwable _ex) {
          // The thrown exception is copied too, so the caller never shares state with the
          // servant's exception object.
          Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
          throw Util.wrapException(_exCopy);
        } finally {
          // Must pair with every _servant_preinvoke that returned a servant, whether the call
          // returned or threw.
          _servant_postinvoke(_so);
        }
      }
    }
  } 
	 

  @Override
  public void updatePassiveTrusee(Principal userPrincipal, UserRole userRole, int contractNumber, String userProfileId, String creatorProfileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
            _request("updatePassiveTrusee", true);
          _os.write_value(userPrincipal, (class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
          _os.write_value(userRole, (class$com$teldelor$pension$service$security$role$UserRole != null ? class$com$teldelor$pension$service$security$role$UserRole : (class$com$teldelor$pension$service$security$role$UserRole = class$("com.teldelor.pension.service.security.role.UserRole"))));
          _os.write_long(contractNumber);
          _os.write_value(userProfileId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          _os.write_value(creatorProfileId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          _invoke(_os);
          return;
        } catch (ApplicationException _ax) {
          _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
          String _id = _is.read_string();
          // The repository ID must match the one the server writes for SystemException. Only then
          // is the value read as that type. Any other ID becomes an UnexpectedException.
          if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          else throw new UnexpectedException(_id);
        } catch (RemarshalException _rx) {
          // retry the request
        } catch (org.omg.CORBA.SystemException _sx) {
          throw Util.mapSystemException(_sx);
        } finally {
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("updatePassiveTrusee", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if (_so == null) {
          continue;
        }
        try {
          // contractNumber is left out of the copy because it is a primitive. The array indexes
          // below must match the order of this list.
          Object[] _arg0 = Util.copyObjects(new Object[]{userPrincipal, userRole, userProfileId, creatorProfileId}, _orb());
          Principal arg0 = (Principal)_arg0[0];
          UserRole arg1 = (UserRole)_arg0[1];
          String arg2 = (String)_arg0[2];
          String arg3 = (String)_arg0[3];
          ((SecurityService) _so.servant).updatePassiveTrusee(arg0, arg1, contractNumber, arg2, arg3);
          return;
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
          // A declared checked exception is rethrown as its own type. Anything else goes to
          // wrapException and reaches the caller in client-side form.
          if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
            throw (com.teldelor.pension.exception.SystemException) _exCopy;
          }
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  @Override
  public void updatePassword(Principal userPrincipal, UserInfo userInfo, String userPorfileID, String creatorProfileId, String remoteAddress) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)
            _request("updatePassword", true);
          _os.write_value(userPrincipal, (class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
          _os.write_value(userInfo, (class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
          _os.write_value(userPorfileID, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          _os.write_value(creatorProfileId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          _os.write_value(remoteAddress, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));          
          _invoke(_os);
          return;
        } catch (ApplicationException _ax) {
          _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
          String _id = _is.read_string();
          // IDs are tested in turn. Adding a declared exception to the interface needs a branch
          // here and a matching instanceof check in the local path.
          if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException) _is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
          else if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _is.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
          else throw new UnexpectedException(_id);
        } catch (RemarshalException _rx) {
          // retry the request
        } catch (org.omg.CORBA.SystemException _sx) {
          throw Util.mapSystemException(_sx);
        } finally {
          _releaseReply(_is);
        }
      } else {
        ServantObject _so = _servant_preinvoke("updatePassword", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if (_so == null) {
          continue;
        }
        try {
          // Five object arguments become arg0 to arg4 in the same order. A mismatch would fail at
          // the casts or pass values to the wrong parameters.
          Object[] _arg0 = Util.copyObjects(new Object[]{userPrincipal, userInfo, userPorfileID, creatorProfileId, remoteAddress}, _orb());
          Principal arg0 = (Principal)_arg0[0];
          UserInfo arg1 = (UserInfo) _arg0[1];
          String arg2 = (String) _arg0[2];
          String arg3 = (String) _arg0[3];
          String arg4 = (String) _arg0[4];
          ((SecurityService) _so.servant).updatePassword(arg0, arg1, arg2, arg3, arg4);
          return;
        } catch (Throwable _ex) {
          Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
          // Both declared exception types are checked before wrapping, so callers can catch them
          // directly on the local path as on the remote path.
          if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
            throw (com.teldelor.pension.exception.SystemException) _exCopy;
          }
          if (_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exCopy;
          }
          throw Util.wrapException(_exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  } 

}
