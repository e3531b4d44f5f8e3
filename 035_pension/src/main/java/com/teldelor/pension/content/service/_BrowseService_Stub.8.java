package com.teldelor.pension.content.service;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentFile;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI/IIOP stub for BrowseService.
public class _BrowseService_Stub extends Stub implements BrowseService {
    /**
     * Cached Class objects for the types marshalled below. Each stays null until its first use at
     * a call site, which fills it in. A concurrent first use at worst looks the class up twice.
     */
    static Class class$com$teldelor$pension$content$valueobject$ContentType = null;
    static Class class$com$teldelor$pension$content$valueobject$Location = null;
    static Class class$com$teldelor$pension$content$RecoverableException = null;
    static Class class$com$teldelor$pension$content$service$BrowseService = null;
    static Class array$Lcom$teldelor$pension$content$valueobject$Content = null;
    static Class class$java$lang$String = null;
    static Class array$Lcom$teldelor$pension$content$valueobject$ContentDescription = null;
    static Class array$Lcom$teldelor$pension$content$view$ContentFile = null;

    @Override
    public Content[] findCrossContent(java.lang.String title, Location location, boolean useDraft)
            throws RemoteException, com.teldelor.pension.content.RecoverableException {
        // Util.isLocal is true only when the servant lives in this same ORB; otherwise the call is
        // marshalled over IIOP.
        if (!Util.isLocal(this)) {
            OutputStream out = null;
            InputStream in = null;

            try {
                // The operation name carries the parameter types and must exactly equal the name
                // the server side dispatches on. The true flag means a reply is expected.
                out = (OutputStream) _request("findCrossContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__boolean", true);

                // Arguments are written in declaration order, and the server must read them in the
                // same order. title is written as a value, so null is allowed on the wire.
                out.write_value(title, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(location, (class$com$teldelor$pension$content$valueobject$Location != null) ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                out.write_boolean(useDraft);
                in = (InputStream) _invoke(out);
                // A reply that is not an exception holds exactly one value, the result array,
                // possibly null.
                Content[] value = (Content[]) in.read_value((array$Lcom$teldelor$pension$content$valueobject$Content != null) ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                return value;
            } catch (ApplicationException ex) {
                try {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();

                    // Only this repository id maps back to RecoverableException. It must match the
                    // id the server writes character for character. Any other id surfaces as
                    // UnexpectedException carrying that id.
                    if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                        throw (com.teldelor.pension.content.RecoverableException) in.read_value((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                    else
                        throw new UnexpectedException(id);
                } catch (SystemException sysEx) {
                    // A system failure while reading the exception body is turned into a
                    // RemoteException.
                    throw Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // On RemarshalException the whole call is retried by recursion. The stream state
                // is discarded, and no retry limit applies.
                return findCrossContent(title, location, useDraft);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                // The reply stream is released on every path. in is still null if _request or
                // _invoke failed. In the ApplicationException path it refers to the exception
                // stream.
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("findCrossContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__boolean", (class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
            // A null servant means the local call cannot proceed. Calling again re-checks isLocal
            // and may take the remote path instead.
            if (so == null)
                return findCrossContent(title, location, useDraft);
            try {
                // Arguments are copied so the local call keeps pass-by-value semantics. The
                // servant never sees the caller's objects. useDraft is a primitive and needs no
                // copy.
                java.lang.Object[] params = Util.copyObjects(new java.lang.Object[] { title, location }, _orb());
                java.lang.String title2 = (java.lang.String) params[0];
                Location location2 = (Location) params[1];
                Content[] result = ((BrowseService) so.servant).findCrossContent(title2, location2, useDraft);
                // The result is copied for the same reason, so later changes on either side stay
                // separate.
                return (Content[]) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The exception is copied as well, so no object graph is shared between caller and
                // servant. RecoverableException is rethrown unchanged; anything else goes through
                // Util.wrapException.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject((Object) ex, _orb());
                if (exCopy instanceof com.teldelor.pension.content.RecoverableException)
                    throw (com.teldelor.pension.content.RecoverableException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Always pairs with the successful _servant_preinvoke, even when the servant
                // throws.
                _servant_postinvoke(so);
            }
        }
    }

    @Override
    public ContentFile[] findCrossContentFilesByGroupId(int groupId)
            throws RemoteException, com.teldelor.pension.content.RecoverableException {
        if (!Util.isLocal(this)) {
            OutputStream out = null;
            InputStream in = null;

            try {
                out = (OutputStream) _request("findCrossContentFilesByGroupId", true);

                // Java int maps to the 32-bit IDL long, so groupId is written unchanged.
                out.write_long(groupId);
                in = (InputStream) _invoke(out);
                ContentFile[] value = (ContentFile[]) in.read_value((array$Lcom$teldelor$pension$content$view$ContentFile != null) ? array$Lcom$teldelor$pension$content$view$ContentFile : (array$Lcom$teldelor$pension$content$view$ContentFile = class$("[Lcom.teldelor.pension.content.view.ContentFile;")));
                return value;
            } catch (ApplicationException ex) {
                try {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();

                    if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                        throw (com.teldelor.pension.content.RecoverableException) in.read_value((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                    else
                        throw new UnexpectedException(id);
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return findCrossContentFilesByGroupId(groupId);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            // The BrowseService class is the type the servant must implement for the local
            // shortcut to apply.
            ServantObject so = _servant_preinvoke("findCrossContentFilesByGroupId", (class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
            if (so == null)
                return findCrossContentFilesByGroupId(groupId);
            try {
                // groupId is a primitive, so only the result needs copying.
                ContentFile[] result = ((BrowseService) so.servant).findCrossContentFilesByGroupId(groupId);
                return (ContentFile[]) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject((Object) ex, _orb());
                if (exCopy instanceof com.teldelor.pension.content.RecoverableException)
                    throw (com.teldelor.pension.content.RecoverableException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    @Override
    public ContentDescription[] findForHomePage(boolean useDraft, ContentType type, Location location)
            throws RemoteException, com.teldelor.pension.content.RecoverableException {
        if (!Util.isLocal(this)) {
            OutputStream out = null;
            InputStream in = null;

            try {
                out = (OutputStream) _request("findForHomePage", true);

                // The order here, with the boolean first and then type and location, differs from
                // findCrossContent. It must match this operation's server-side order.
                out.write_boolean(useDraft);
                out.write_value(type, (class$com$teldelor$pension$content$valueobject$ContentType != null) ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                out.write_value(location, (class$com$teldelor$pension$content$valueobject$Location != null) ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                in = (InputStream) _invoke(out);
                ContentDescription[] value = (ContentDescription[]) in.read_value((array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null) ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription : (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
                return value;
            } catch (ApplicationException ex) {
                try {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();

                    if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                        throw (com.teldelor.pension.content.RecoverableException) in.read_value((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                    else
                        throw new UnexpectedException(id);
                } catch (SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return findForHomePage(useDraft, type, location);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("findForHomePage", (class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
            if (so == null)
                return findForHomePage(useDraft, type, location);
            try {
                // Only the object arguments are copied; useDraft is passed as is.
                java.lang.Object[] params = Util.copyObjects(new java.lang.Object[] { type, location }, _orb());
                ContentType type2 = (ContentType) params[0];
                Location location2 = (Location) params[1];
                ContentDescription[] result = ((BrowseService) so.servant).findForHomePage(useDraft, type2, location2);
                return (ContentDescription[]) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject((Object) ex, _orb());
                if (exCopy instanceof com.teldelor.pension.content.RecoverableException)
                    throw (com.teldelor.pension.content.RecoverableException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
}
