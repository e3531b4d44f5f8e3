package com.teldelor.pension.content.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MetaTag;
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
 * Client stub for BrowseService over RMI-IIOP. Each method either marshals the call to a remote
 * servant or, when the servant is in the same process, calls it directly on copied arguments.
 */
public class _BrowseService_Stub extends Stub implements BrowseService {

    /**
     * These Class references are filled in lazily on first use. If two threads race to fill one,
     * both store the same Class, so no harm results.
     */
    static java.lang.Class class$com$teldelor$pension$content$valueobject$ContentType;

    static java.lang.Class class$com$teldelor$pension$content$valueobject$Location;

    static java.lang.Class class$com$teldelor$pension$content$RecoverableException;

    static java.lang.Class class$com$teldelor$pension$content$service$BrowseService;

    static java.lang.Class array$Lcom$teldelor$pension$content$valueobject$Content;

    static java.lang.Class class$java$lang$String;

    static java.lang.Class array$Lcom$teldelor$pension$content$valueobject$MetaTag;

    static java.lang.Class class$com$teldelor$pension$content$valueobject$MetaTag;

    public Content[] findContentsForTags(MetaTag tag, ContentType contentType) throws RemoteException {
        // The loop only repeats on a RemarshalException, or when the local servant lookup returns
        // null; in both cases the whole call is re-dispatched and may take the remote path next
        // time.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The operation name must match the server side exactly; the mangled
                        // suffix is what tells this overload apart from the MetaTag[] one. Passing
                        // true means a reply is expected.
                        OutputStream out = (OutputStream) _request("findContentsForTags__com_teldelor_pension_content_valueobject_MetaTag__com_teldelor_pension_content_valueobject_ContentType", true);
                        out.write_value(tag, class$com$teldelor$pension$content$valueobject$MetaTag == null ? (class$com$teldelor$pension$content$valueobject$MetaTag = class$("com.teldelor.pension.content.valueobject.MetaTag")) : class$com$teldelor$pension$content$valueobject$MetaTag);
                        out.write_value(contentType, class$com$teldelor$pension$content$valueobject$ContentType == null ? (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")) : class$com$teldelor$pension$content$valueobject$ContentType);
                        in = (InputStream) _invoke(out);
                        return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content == null ? (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) : array$Lcom$teldelor$pension$content$valueobject$Content);
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream();
                        // No application exception is declared here, so any repository id read
                        // from the reply becomes an UnexpectedException carrying that id.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // retry the request
                    } finally {
                        // in is still null if the request failed before a reply arrived. The reply
                        // is released on every exit, including a retry.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are mapped to the matching java.rmi exception types,
                    // so callers only need to handle RemoteException.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Returns null when the servant cannot be used in-process, and the loop then
                // retries. Every non-null result must be paired with _servant_postinvoke, which
                // the finally block guarantees.
                ServantObject _so = _servant_preinvoke("findContentsForTags__com_teldelor_pension_content_valueobject_MetaTag__com_teldelor_pension_content_valueobject_ContentType", class$com$teldelor$pension$content$service$BrowseService == null ? (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")) : class$com$teldelor$pension$content$service$BrowseService);
                if (_so != null) {
                    try {
                        // Both arguments are copied in one call so that references shared between
                        // them stay shared. This keeps the by-value semantics of a remote call, so
                        // the servant never sees the caller's own objects.
                        Object[] copies = Util.copyObjects(new Object[]{tag, contentType}, _orb());
                        MetaTag tag_copy = (MetaTag) copies[0];
                        ContentType contentType_copy = (ContentType) copies[1];
                        // The result is copied as well, so the caller cannot change the servant's
                        // objects.
                        return (Content[]) Util.copyObject(((BrowseService) _so.servant).findContentsForTags(tag_copy, contentType_copy), _orb());
                    } catch (Throwable ex) {
                        // The thrown exception is copied like any return value before it reaches
                        // the caller.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    public Content[] findContentsForTags(MetaTag[] tags) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The array goes over the wire as a boxed RMI sequence, which is why its
                        // operation name differs from the two-argument overload.
                        OutputStream out = (OutputStream) _request("findContentsForTags__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag", true);
                        out.write_value(cast_array(tags), array$Lcom$teldelor$pension$content$valueobject$MetaTag == null ? (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;")) : array$Lcom$teldelor$pension$content$valueobject$MetaTag);
                        in = (InputStream) _invoke(out);
                        return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content == null ? (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) : array$Lcom$teldelor$pension$content$valueobject$Content);
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream();
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("findContentsForTags__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag", class$com$teldelor$pension$content$service$BrowseService == null ? (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")) : class$com$teldelor$pension$content$service$BrowseService);
                if (_so != null) {
                    try {
                        MetaTag[] tags_copy = (MetaTag[]) Util.copyObject(tags, _orb());
                        return (Content[]) Util.copyObject(((BrowseService) _so.servant).findContentsForTags(tags_copy), _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    public Content[] findCrossContent(String value, Location location) throws RemoteException, RecoverableException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request("findCrossContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location", true);
                        out.write_value(value, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        out.write_value(location, class$com$teldelor$pension$content$valueobject$Location == null ? (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")) : class$com$teldelor$pension$content$valueobject$Location);
                        in = (InputStream) _invoke(out);
                        return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content == null ? (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) : array$Lcom$teldelor$pension$content$valueobject$Content);
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream();
                        String _id = in.read_string();
                        // This repository id must match the one the server writes for
                        // RecoverableException, or the exception will arrive as
                        // UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException == null ? (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")) : class$com$teldelor$pension$content$RecoverableException);
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // retry the request
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject _so = _servant_preinvoke("findCrossContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location", class$com$teldelor$pension$content$service$BrowseService == null ? (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")) : class$com$teldelor$pension$content$service$BrowseService);
                if (_so != null) {
                    try {
                        Object[] copies = Util.copyObjects(new Object[]{value, location}, _orb());
                        String value_copy = (String) copies[0];
                        Location location_copy = (Location) copies[1];
                        return (Content[]) Util.copyObject(((BrowseService) _so.servant).findCrossContent(value_copy, location_copy), _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // Only the declared RecoverableException is passed through unchanged.
                        // Anything else goes to Util.wrapException, which turns it into the
                        // client-side RemoteException form.
                        if (exCopy instanceof RecoverableException) {
                            throw (RecoverableException) exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }
}
