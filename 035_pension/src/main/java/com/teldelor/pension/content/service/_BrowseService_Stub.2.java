package com.teldelor.pension.content.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Stub for BrowseService. When the target is remote, each method marshals the call over IIOP. When
 * the target is in the same ORB, it calls the servant directly, copying arguments, results and
 * exceptions so callers see the same by-value behaviour either way.
 */
public class _BrowseService_Stub extends Stub implements BrowseService {

  // Lazily resolved class references used for value marshalling
  static Class class$com$teldelor$pension$content$valueobject$ContentType;
  /**
   * Each field stays null until a call first needs it. The ternaries at each use store the lookup,
   * and later calls reuse it.
   */
  static Class class$com$teldelor$pension$content$valueobject$Location;
  static Class class$com$teldelor$pension$content$valueobject$Content;
  static Class class$com$teldelor$pension$content$RecoverableException;
  static Class class$com$teldelor$pension$content$service$BrowseService;
  static Class array$Lcom$teldelor$pension$content$valueobject$Content;
  static Class array$Lcom$teldelor$pension$content$valueobject$ContentDescription;
  static Class class$java$lang$Boolean;

  /**
   * @see com.teldelor.pension.content.service.BrowseService#findChildren(int,
   *      com.teldelor.pension.content.valueobject.Location)
   */
  @Override
  public ContentDescription[] findChildren(int parentKey, Location parentLocation)
      throws RemoteException, RecoverableException {
    try {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          // This operation name must match the name the server side dispatches on. Overloaded
          // methods carry their parameter types in it; findChildrenByParentKey uses its plain
          // name.
          OutputStream out = (OutputStream) this
              ._request("findChildren__long__com_teldelor_pension_content_valueobject_Location",
                  true);
          // Arguments are written in declaration order, and the server reads them back in that
          // order. The int travels as a 32-bit IDL long.
          out.write_long(parentKey);
          out.write_value(parentLocation,
              (class$com$teldelor$pension$content$valueobject$Location == null
          ? (class$com$teldelor$pension$content$valueobject$Location =
              class$("com.teldelor.pension.content.valueobject.Location"))
          : class$com$teldelor$pension$content$valueobject$Location));
          in = (InputStream) this._invoke(out);
          ContentDescription[] _result = (ContentDescription[]) in.read_value(
              (array$Lcom$teldelor$pension$content$valueobject$ContentDescription == null
          ? (array$Lcom$teldelor$pension$content$valueobject$ContentDescription =
              class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;"))
          : array$Lcom$teldelor$pension$content$valueobject$ContentDescription));

          return _result;

        } catch (ApplicationException ex) {
          try {
            in = (InputStream) ex.getInputStream();
            // The reply stream of an application exception starts with its repository ID, so this
            // read must come before the exception body.
            String id = in.read_string();
            // Only this ID is unmarshalled as a checked exception. Any other ID is reported as an
            // UnexpectedException carrying that ID.
            if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
              throw (RecoverableException) in.read_value(
                  (class$com$teldelor$pension$content$RecoverableException == null
            ? (class$com$teldelor$pension$content$RecoverableException =
                class$("com.teldelor.pension.content.RecoverableException"))
            : class$com$teldelor$pension$content$RecoverableException));
            } else {
              throw new UnexpectedException(id);

            }
          } catch (SystemException sysEx) {
            // A system failure while reading the exception reply is mapped to a RemoteException,
            // like one raised by _invoke.
            throw Util.mapSystemException(sysEx);
          }
        } catch (SystemException ex) {

          throw Util.mapSystemException(ex);
        } catch (RemarshalException ex) {
          // The ORB asks for the request to be sent again, so the whole method is re-entered. No
          // retry limit is kept, so repeated remarshals recurse.
          return findChildren(parentKey, parentLocation);
        } finally {

          // Runs on every path, including when the failure came before a reply stream existed and
          // in is still null.
          this._releaseReply(in);
        }
      } else {
        ServantObject so = this._servant_preinvoke(
            "findChildren__long__com_teldelor_pension_content_valueobject_Location",
            (class$com$teldelor$pension$content$service$BrowseService == null
        ? (class$com$teldelor$pension$content$service$BrowseService =
            class$("com.teldelor.pension.content.service.BrowseService"))
        : class$com$teldelor$pension$content$service$BrowseService));
        if (so == null) {
          // A null servant means local dispatch is refused for this call. Re-entering the method
          // re-checks isLocal and may take the remote path instead.
          return findChildren(parentKey, parentLocation);
        }
        try {
          // The copy keeps the servant from changing the caller's Location, as a remote call could
          // not.
          Location parentLocation_copy =
              (Location) Util.copyObject(parentLocation, _orb());
          ContentDescription[] _result = (ContentDescription[]) Util.copyObject(
              ((BrowseService) so.servant).findChildren(parentKey, parentLocation_copy),
              _orb());
          return _result;
        } catch (Throwable ex) {
          // The exception is copied like any result. Only RecoverableException is rethrown as
          // itself; anything else is wrapped by Util.wrapException.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
            throw (com.teldelor.pension.content.RecoverableException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          // Always pairs with the successful _servant_preinvoke, even when the servant throws.
          this._servant_postinvoke(so);
        }
      }
    } catch (Throwable thrown) {
      // Every throwable from either path goes through rethrow$ before leaving the method.
      throw rethrow$(thrown);
    }
  }

  /**
   * @see com.teldelor.pension.content.service.BrowseService#findChildrenByParentKey(int,
   *      com.teldelor.pension.content.valueobject.ContentType, java.lang.Boolean)
   */
  @Override
  public Content[] findChildrenByParentKey(int parentKey, ContentType contentType,
      Boolean includeRaw) throws RemoteException, RecoverableException {
    try {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          OutputStream out = (OutputStream) this._request("findChildrenByParentKey", true);
          out.write_long(parentKey);
          out.write_value(contentType,
              (class$com$teldelor$pension$content$valueobject$ContentType == null
          ? (class$com$teldelor$pension$content$valueobject$ContentType =
              class$("com.teldelor.pension.content.valueobject.ContentType"))
          : class$com$teldelor$pension$content$valueobject$ContentType));
          // includeRaw is sent as a value, not a primitive, so null can be passed.
          out.write_value(includeRaw, (class$java$lang$Boolean == null
          ? (class$java$lang$Boolean = class$("java.lang.Boolean"))
          : class$java$lang$Boolean));
          in = (InputStream) this._invoke(out);
          Content[] _result = (Content[]) in.read_value((array$Lcom$teldelor$pension$content$valueobject$Content == null
          ? (array$Lcom$teldelor$pension$content$valueobject$Content =
              class$("[Lcom.teldelor.pension.content.valueobject.Content;"))
          : array$Lcom$teldelor$pension$content$valueobject$Content));

          return _result;

        } catch (ApplicationException ex) {
          try {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
              throw (RecoverableException) in.read_value(
                  (class$com$teldelor$pension$content$RecoverableException == null
            ? (class$com$teldelor$pension$content$RecoverableException =
                class$("com.teldelor.pension.content.RecoverableException"))
            : class$com$teldelor$pension$content$RecoverableException));
            } else {
              throw new UnexpectedException(id);

            }
          } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
          }
        } catch (SystemException ex) {

          throw Util.mapSystemException(ex);
        } catch (RemarshalException ex) {
          // Re-sent on RemarshalException with the same arguments.
          return findChildrenByParentKey(parentKey, contentType, includeRaw);
        } finally {

          this._releaseReply(in);
        }
      } else {
        ServantObject so = this._servant_preinvoke("findChildrenByParentKey",
            (class$com$teldelor$pension$content$service$BrowseService == null
        ? (class$com$teldelor$pension$content$service$BrowseService =
            class$("com.teldelor.pension.content.service.BrowseService"))
        : class$com$teldelor$pension$content$service$BrowseService));
        if (so == null) {
          // A null servant sends the call back through isLocal, as in findChildren.
          return findChildrenByParentKey(parentKey, contentType, includeRaw);
        }
        try {
          // contentType and includeRaw are the only object arguments, so the array holds exactly
          // two entries.
          Object _arguments[] = new Object[2];
          _arguments[0] = contentType;
          _arguments[1] = includeRaw;
          // Object arguments are copied in one call so that references shared between them stay
          // shared in the copies. The int key is passed as is.
          _arguments = Util.copyObjects(_arguments, _orb());

          Content[] _result = (Content[]) Util.copyObject(
              ((BrowseService) so.servant).findChildrenByParentKey(parentKey,
                  (com.teldelor.pension.content.valueobject.ContentType) _arguments[0],
                  (java.lang.Boolean) _arguments[1]),
              _orb());
          return _result;
        } catch (Throwable ex) {
          // Same exception handling as findChildren: RecoverableException keeps its type, and any
          // other throwable is wrapped.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
            throw (com.teldelor.pension.content.RecoverableException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke(so);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * @see com.teldelor.pension.content.service.BrowseService#findContent(int,
   *      com.teldelor.pension.content.valueobject.ContentType,
   *      com.teldelor.pension.content.valueobject.Location)
   */
  @Override
  public Content findContent(int parentKey, ContentType contentType,
      Location location) throws RemoteException, RecoverableException {
    try {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          OutputStream out = (OutputStream) this
              ._request("findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location",
                  true);
          // Order must stay parentKey, contentType, location to match the server's reads.
          out.write_long(parentKey);
          out.write_value(contentType,
              (class$com$teldelor$pension$content$valueobject$ContentType == null
          ? (class$com$teldelor$pension$content$valueobject$ContentType =
              class$("com.teldelor.pension.content.valueobject.ContentType"))
          : class$com$teldelor$pension$content$valueobject$ContentType));
          out.write_value(location,
              (class$com$teldelor$pension$content$valueobject$Location == null
          ? (class$com$teldelor$pension$content$valueobject$Location =
              class$("com.teldelor.pension.content.valueobject.Location"))
          : class$com$teldelor$pension$content$valueobject$Location));
          in = (InputStream) this._invoke(out);
          Content _result = (Content) in.read_value(
              (class$com$teldelor$pension$content$valueobject$Content == null
          ? (class$com$teldelor$pension$content$valueobject$Content =
              class$("com.teldelor.pension.content.valueobject.Content"))
          : class$com$teldelor$pension$content$valueobject$Content));

          return _result;

        } catch (ApplicationException ex) {
          try {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            // Same repository ID check as the other methods. Only RecoverableException keeps its
            // type.
            if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
              throw (RecoverableException) in.read_value(
                  (class$com$teldelor$pension$content$RecoverableException == null
            ? (class$com$teldelor$pension$content$RecoverableException =
                class$("com.teldelor.pension.content.RecoverableException"))
            : class$com$teldelor$pension$content$RecoverableException));
            } else {
              throw new UnexpectedException(id);

            }
          } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
          }
        } catch (SystemException ex) {

          throw Util.mapSystemException(ex);
        } catch (RemarshalException ex) {
          return findContent(parentKey, contentType, location);
        } finally {

          this._releaseReply(in);
        }
      } else {
        ServantObject so = this._servant_preinvoke(
            "findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location",
            (class$com$teldelor$pension$content$service$BrowseService == null
        ? (class$com$teldelor$pension$content$service$BrowseService =
            class$("com.teldelor.pension.content.service.BrowseService"))
        : class$com$teldelor$pension$content$service$BrowseService));
        if (so == null) {
          return findContent(parentKey, contentType, location);
        }
        try {
          // contentType and location are copied together, and the copies are cast back in the same
          // order below.
          Object _arguments[] = new Object[2];
          _arguments[0] = contentType;
          _arguments[1] = location;
          _arguments = Util.copyObjects(_arguments, _orb());

          Content _result = (Content) Util.copyObject(
              ((BrowseService) so.servant).findContent(parentKey,
                  (com.teldelor.pension.content.valueobject.ContentType) _arguments[0],
                  (com.teldelor.pension.content.valueobject.Location) _arguments[1]),
              _orb());
          return _result;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
            throw (com.teldelor.pension.content.RecoverableException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          this._servant_postinvoke(so);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
}
