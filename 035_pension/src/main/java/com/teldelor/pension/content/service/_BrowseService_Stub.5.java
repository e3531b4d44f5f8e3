package com.teldelor.pension.content.service;

import com.teldelor.pension.content.RecoverableException;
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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for BrowseService over RMI-IIOP. Each method checks on every pass whether the target
 * is in this process: if not, it marshals a request; if so, it calls the servant directly and
 * copies values to keep pass-by-value behaviour.
 */
public class _BrowseService_Stub extends Stub implements BrowseService {
    /**
     * Class handles are resolved by name on first use and kept in these fields for later calls.
     */
    static Class class$com$teldelor$pension$content$valueobject$ContentType;
    static Class class$com$teldelor$pension$content$valueobject$Location;
    static Class class$com$teldelor$pension$content$valueobject$Content;
    static Class class$com$teldelor$pension$content$RecoverableException;
    static Class class$com$teldelor$pension$content$service$BrowseService;
    static Class array$Lcom$teldelor$pension$content$valueobject$ContentDescription;
    static Class class$com$teldelor$pension$content$view$ContentFile;

    /**
     * Sends operation findContentById with one int and reads back a Content. RecoverableException
     * is the only application exception passed through unchanged.
     */
    public Content findContentById(int paramInt) throws
        RemoteException, RecoverableException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream _out = _request("findContentById", true);
                            // The int goes out as an IDL long, which is 32 bits like a Java int,
                            // so no value is truncated.
                            _out.write_long(paramInt);
                            _in = (InputStream)_invoke(_out);
                            Content $result =
                                (Content)_in.read_value(class$com$teldelor$pension$content$valueobject$Content != null ? class$com$teldelor$pension$content$valueobject$Content
                                    : (class$com$teldelor$pension$content$valueobject$Content =
                                        class$(
                                            "com.teldelor.pension.content.valueobject.Content")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException e) {
                            _in = (InputStream)e.getInputStream();
                            String _id = _in.read_string();
                            // The reply first carries a repository id, then the value. Only this
                            // exact id is read back as a RecoverableException; any other id
                            // becomes an UnexpectedException carrying that id.
                            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            // Runs on success, on an application exception and on remarshal alike,
                            // so the reply stream is released before returning, throwing or
                            // retrying.
                            _releaseReply(_in);
                        }
                    } catch (SystemException ex$0) {
                        // CORBA system exceptions are mapped to RemoteException so callers see
                        // only the types this interface declares.
                        throw Util.mapSystemException(ex$0);
                    }
                }
                else {
                    ServantObject _so =
                        _servant_preinvoke("findContentById",
                            class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService =
                                class$("com.teldelor.pension.content.service.BrowseService")));
                    // A null ServantObject means the local call cannot go ahead now, so the loop
                    // starts over and checks Util.isLocal again, which may send the call remotely
                    // instead.
                    if (_so == null) continue;
                    try {
                        // The result is copied with the ORB so the caller never holds the
                        // servant's own object, the same as if it had been unmarshalled from the
                        // wire.
                        Content $result =
                            (Content)Util.copyObject(((BrowseService)_so.servant).findContentById(paramInt),
                                _orb());
                        return $result;
                    } catch (Throwable ex2) {
                        // The exception is copied for the same reason as a result. Only a
                        // RecoverableException keeps its type; anything else is wrapped into its
                        // client-side form.
                        Throwable ex =
                            (Throwable)Util.copyObject(ex2, _orb());
                        if (ex instanceof RecoverableException)
                            throw (RecoverableException)ex;
                        else throw Util.wrapException(ex);
                    } finally {
                        // Must pair with every non-null _servant_preinvoke, even when the servant
                        // throws, so it sits in finally.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable that leaves the loop, whether checked, mapped or unchecked, passes
            // through rethrow$ before it reaches the caller.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same wire shape as findContentById; only the operation name differs, so the server tells the
     * two apart by that name alone.
     */
    public Content findContentByKey(int paramInt) throws
        RemoteException, RecoverableException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream _out =
                                _request("findContentByKey", true);
                            _out.write_long(paramInt);
                            _in = (InputStream)_invoke(_out);
                            Content $result =
                                (Content)_in.read_value(class$com$teldelor$pension$content$valueobject$Content != null ? class$com$teldelor$pension$content$valueobject$Content : (class$com$teldelor$pension$content$valueobject$Content =
                                    class$(
                                        "com.teldelor.pension.content.valueobject.Content")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException e) {
                            _in = (InputStream)e.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            _releaseReply(_in);
                        }
                    } catch (SystemException ex$0) {
                        throw Util.mapSystemException(ex$0);
                    }
                }
                else {
                    ServantObject _so =
                        _servant_preinvoke("findContentByKey",
                            class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService =
                                class$("com.teldelor.pension.content.service.BrowseService")));
                    if (_so == null) continue;
                    try {
                        Content $result =
                            (Content)Util.copyObject(((BrowseService)_so.servant).findContentByKey(paramInt),
                                _orb());
                        return $result;
                    } catch (Throwable ex2) {
                        Throwable ex =
                            (Throwable)Util.copyObject(ex2, _orb());
                        if (ex instanceof RecoverableException)
                            throw (RecoverableException)ex;
                        else throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The only method with object arguments, so it is the only one that copies arguments on the
     * local path and writes value types on the remote path.
     */
    public ContentDescription[] findContentDescriptions(ContentType paramContentType,
        Location paramLocation) throws RemoteException, RecoverableException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // write_value with a Class argument exists only on the CORBA_2_3
                            // stream, hence the cast; the int-only methods need no cast.
                            OutputStream _out =
                                (OutputStream)_request("findContentDescriptions",
                                    true);
                            _out.write_value(paramContentType,
                                class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType =
                                    class$(
                                        "com.teldelor.pension.content.valueobject.ContentType")));
                            _out.write_value(paramLocation,
                                class$com$teldelor$pension$content$valueobject$Location != null ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location =
                                    class$(
                                        "com.teldelor.pension.content.valueobject.Location")));
                            _in = (InputStream)_invoke(_out);
                            // The array class is looked up by its JVM descriptor name, because
                            // read_value needs the exact array type to unmarshal
                            // ContentDescription[].
                            ContentDescription[] $result =
                                (ContentDescription[])_in.read_value(array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription : (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException e) {
                            _in = (InputStream)e.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            _releaseReply(_in);
                        }
                    } catch (SystemException ex$0) {
                        throw Util.mapSystemException(ex$0);
                    }
                }
                else {
                    ServantObject _so =
                        _servant_preinvoke("findContentDescriptions",
                            class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService =
                                class$("com.teldelor.pension.content.service.BrowseService")));
                    if (_so == null) continue;
                    try {
                        // Both arguments are copied in one copyObjects call, so an object
                        // reachable from both stays shared in the copies. Copying separately would
                        // give the servant two distinct objects.
                        Object[] _args =
                            Util.copyObjects(new Object[] { paramContentType,
                                paramLocation }, _orb());
                        // The servant must see only the copies, so that changes it makes cannot
                        // reach the caller's ContentType or Location.
                        paramContentType = (ContentType)_args[0];
                        paramLocation = (Location)_args[1];
                        ContentDescription[] $result =
                            (ContentDescription[])Util.copyObject(((BrowseService)_so.servant).findContentDescriptions(paramContentType,
                                paramLocation),
                                _orb());
                        return $result;
                    } catch (Throwable ex2) {
                        Throwable ex =
                            (Throwable)Util.copyObject(ex2, _orb());
                        if (ex instanceof RecoverableException)
                            throw (RecoverableException)ex;
                        else throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a ContentFile; error handling is the same as in the other finders.
     */
    public ContentFile findContentFile(int paramInt) throws
        RemoteException, RecoverableException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream _out =
                                _request("findContentFile", true);
                            _out.write_long(paramInt);
                            _in = (InputStream)_invoke(_out);
                            ContentFile $result =
                                (ContentFile)_in.read_value(class$com$teldelor$pension$content$view$ContentFile != null ? class$com$teldelor$pension$content$view$ContentFile : (class$com$teldelor$pension$content$view$ContentFile =
                                    class$(
                                        "com.teldelor.pension.content.view.ContentFile")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException e) {
                            _in = (InputStream)e.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            _releaseReply(_in);
                        }
                    } catch (SystemException ex$0) {
                        throw Util.mapSystemException(ex$0);
                    }
                }
                else {
                    ServantObject _so =
                        _servant_preinvoke("findContentFile",
                            class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService =
                                class$("com.teldelor.pension.content.service.BrowseService")));
                    if (_so == null) continue;
                    try {
                        ContentFile $result =
                            (ContentFile)Util.copyObject(((BrowseService)_so.servant).findContentFile(paramInt),
                                _orb());
                        return $result;
                    } catch (Throwable ex2) {
                        Throwable ex =
                            (Throwable)Util.copyObject(ex2, _orb());
                        if (ex instanceof RecoverableException)
                            throw (RecoverableException)ex;
                        else throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
