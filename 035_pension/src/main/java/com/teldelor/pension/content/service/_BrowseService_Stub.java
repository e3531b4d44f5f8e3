/*
 * Client-side RMI-IIOP proxy for the BrowseService remote interface and the EJBObject methods it
 * inherits. Each method first asks Util.isLocal whether the target lives in this process. If it
 * does, the method borrows the servant with _servant_preinvoke, copies object arguments, results
 * and thrown exceptions with Util.copyObject(s), and returns the servant with _servant_postinvoke
 * in a finally block. If it does not, the method writes the arguments in signature order to a
 * request, invokes it and reads the typed reply, turning user-exception replies and CORBA system
 * exceptions into the Java exceptions it declares. A RemarshalException or a null servant repeats
 * the whole dispatch, by a loop in some methods and by a recursive call in others, and the lazily
 * filled static Class fields are shared by all methods.
 */
package com.teldelor.pension.content.service;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import org.omg.CORBA.portable.ObjectImpl;

// RMI/IIOP stub for BrowseService.
/** *
 * Stub for BrowseService. When the target is remote, each method marshals the call over IIOP. When
 * the target is in the same ORB, it calls the servant directly, copying arguments, results and
 * exceptions so callers see the same by-value behaviour either way.
 *
 * Client stub for BrowseService over RMI-IIOP. Each method calls a servant in the same process
 * directly, passing copies of the arguments, or otherwise marshals an IIOP request to the remote
 * object.
 *
 * Stub for BrowseService. Each call is either marshalled over IIOP or, when the target lives in
 * this ORB, sent straight to the servant with copied arguments, so callers always get
 * pass-by-value behaviour.
 *
 * Client stub for BrowseService over RMI-IIOP. Each method checks on every pass whether the target
 * is in this process: if not, it marshals a request; if so, it calls the servant directly and
 * copies values to keep pass-by-value behaviour.
 *
 * Client stub for BrowseService over RMI-IIOP. Each method tries the in-process servant when the
 * ORB reports it as local, otherwise sends a remote request. The loop retries when either path
 * asks for it.
 *
 * Client stub for BrowseService over RMI-IIOP. Each method either marshals the call to a remote
 * servant or, when the servant is in the same process, calls it directly on copied arguments.
 *
 * Client stub for BrowseService over RMI-IIOP. Each method sends the call through the ORB when the
 * target is remote, and calls the servant directly when it lives in the same ORB. Argument order
 * and operation names must match what the server side reads.
 *
 * RMI-IIOP stub for BrowseService, with local servant dispatch and exception
 * mapping.
 *
 * IIOP stub for the browse service. Remote calls are marshalled over the ORB; when the
 * servant is local, arguments and results are copied and the servant is called directly.
 *
 * Client-side RMI-IIOP stub for BrowseService. When the target is in the same ORB, each method
 * calls the servant directly; otherwise it sends a request. Both paths give the caller the same
 * by-value results and exceptions.
 *
 * @see com.teldelor.pension.content.service.BrowseService
 */
public class _BrowseService_Stub extends Stub implements com.teldelor.pension.content.service.BrowseService
{
    /**
     * Repository ids handed out by _ids: the BrowseService id first, then the inherited EJBObject
     * id. The ORB compares these against the ids of a target, so they have to name the same
     * interfaces the server side exports.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.content.service.BrowseService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Lazily resolved classes used for value marshalling
    // Lazily resolved class references used for value marshalling
    /**
     * Class objects are looked up on first use and kept in these fields, so each lookup happens
     * once.
     *
     * Each of these fields stays null until its first use. Two threads racing on one field may
     * both resolve it, which is harmless because both get the same Class.
     *
     * Class handles used for marshalling and servant lookup. Each is assigned on first use by its
     * method and then reused.
     *
     * These Class fields stay null until first use, when the ternaries below fill them. Later
     * calls reuse the cached value.
     *
     * Class objects are cached here on first use by the ternaries above. They stay null until the
     * first call that needs them and are shared by all methods.
     *
     * Class handles are resolved by name on first use and kept in these fields for later calls.
     *
     * These Class references are filled in lazily on first use. If two threads race to fill one,
     * both store the same Class, so no harm results.
     *
     * Cached Class objects for the types marshalled below. Each stays null until its first use at
     * a call site, which fills it in. A concurrent first use at worst looks the class up twice.
     *
     * Class objects are cached in these fields. Each stays null until its first use, and is then
     * filled from the class$ call at that use site.
     *
     * Class objects are looked up by name on first use and kept in these fields; a null field only
     * means that lookup has not run yet.
     *
     * Class objects for the marshalled types, cached in static fields and filled on first use by
     * the conditional expressions in each call, so later calls skip the lookup.
     *
     * Each field stays null until a call first needs it. The ternaries at each use store the lookup,
     * and later calls reuse it.
     *
     * Class for Content[]. The array-returning overloads read their reply with it.
     */
    static Class class$javax$ejb$EJBHome;
    /**
     * Expected servant type in _servant_preinvoke for getEJBHome, getHandle, getPrimaryKey,
     * isIdentical and remove, whose servant is cast to EJBObject rather than BrowseService.
     */
    static Class class$javax$ejb$EJBObject;
    /**
     * Declared type for getHandle, which reads the reply with read_abstract_interface.
     */
    static Class class$javax$ejb$Handle;
    /**
     * Value type read by remove when the reply's repository id names RemoveException.
     */
    static Class class$javax$ejb$RemoveException;
    /**
     * Declared type for every ContentType argument written with write_value.
     */
    static Class class$com$teldelor$pension$content$valueobject$ContentType;
    /**
     * Declared type for every Location argument written with write_value.
     */
    static Class class$com$teldelor$pension$content$valueobject$Location;
    /**
     * Reply type of the single-Content methods such as findContentById, findContentByKey and the
     * two findContent overloads that return one Content.
     */
    static Class class$com$teldelor$pension$content$valueobject$Content;
    /**
     * Value type unmarshalled from an exception reply whose id matches RecoverableException; most
     * methods that declare that exception read it through this field.
     */
    static Class class$com$teldelor$pension$content$RecoverableException;
    /**
     * Expected servant type passed to _servant_preinvoke by most BrowseService methods before the
     * servant is cast to BrowseService.
     */
    static Class class$com$teldelor$pension$content$service$BrowseService;
    /**
     * Holds the Content[] class, looked up by its array descriptor
     * "[Lcom.teldelor.pension.content.valueobject.Content;", as Class.forName requires for array
     * types.
     */
    static Class array$Lcom$teldelor$pension$content$valueobject$Content;
    /**
     * Declared type for String arguments sent as values, e.g. coverageType, value, title, imgCode
     * and the lookup keys of getFormCategory and getTpaFormType.
     */
    static Class class$java$lang$String;
    /**
     * Reply type of every method returning ContentDescription[], such as findByMetaTag,
     * findForHomePage and the findRankedByMetaTag overloads.
     */
    static Class array$Lcom$teldelor$pension$content$valueobject$ContentDescription;
    /**
     * Declared type of the MetaTag[] arguments, written as boxed value sequences.
     */
    static Class array$Lcom$teldelor$pension$content$valueobject$MetaTag;
    /**
     * Class of int[], looked up with the descriptor "[I"; used for the numbers argument of the
     * findRankedByMetaTag overloads.
     */
    static Class array$I;
    static Class array$Lcom$teldelor$pension$content$view$ContentGroup;
    static Class array$Lcom$teldelor$pension$content$valueobject$ImageSet;
    /**
     * Reply type of findCrossContentFilesByGroupId.
     */
    static Class array$Lcom$teldelor$pension$content$view$ContentFile;
    static Class class$java$lang$Boolean;
    /**
     * Reply type of getAllByContentId.
     */
    static Class array$Lcom$teldelor$pension$content$view$ContentToContentFile;
    /**
     * Reply type of findContentFile.
     */
    static Class class$com$teldelor$pension$content$view$ContentFile;
    /**
     * Declared type for the single MetaTag argument of findContentsForTags(MetaTag, ContentType).
     */
    static Class class$com$teldelor$pension$content$valueobject$MetaTag;
    /**
     * Declared type of the asofDate argument in the four-argument findContent overload.
     */
    static Class class$java$sql$Timestamp;
    /**
     * Reply type of getFormCategory and getTpaFormType.
     */
    static Class class$java$util$LinkedHashMap;

    /**
     * Supplies the ORB with the interfaces this stub claims to implement.
     */
    public String[] _ids() {
        try {
            // A clone is handed out, so a caller that edits the returned array cannot change the
            // static list shared by every stub instance.
            return _type_ids.clone();
        } catch (Throwable undeclared) {
            // Whatever is thrown leaves unchanged; rethrow$ only spares a throws clause.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Gives write_value the Serializable it takes for array arguments. Every Java array implements
     * Serializable, so the cast cannot fail, and a null array passes through as null.
     */
    private Serializable cast_array(Object o) {
        return (Serializable) o;
    }

    /**
     * Resolves a class by the name form Class.forName accepts, e.g. "java.lang.String" for a class
     * or "[I" for int[], to fill the cached Class fields.
     */
    static Class class$(String name) {
        try {
            // The lookup goes through Class.forName with this class's own loader, so the value
            // types must be visible to the loader that loaded the stub.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an Error that keeps only its message, so
            // the many call sites need no try block; a missing value class then surfaces from the
            // stub method as NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Rethrows any throwable without a throws clause for it; the return type lets callers write
     * "throw rethrow$(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the erased cast never fails at
        // run time and the original throwable, checked or not, leaves with its own type and stack
        // trace. The method never returns normally; its return type exists only so callers can
        // write a throw statement.
        throw (T) thrown;
    }

    /**
     * Sends the tag array, location, content type and coverage type under the plain operation name
     * findByMetaTag and returns ContentDescription[]. The loop reruns the whole local-or-remote
     * decision whenever the ORB asks for a remarshal or no local servant can be obtained.
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findByMetaTag(final com.teldelor.pension.content.valueobject.MetaTag[] metaTags, final com.teldelor.pension.content.valueobject.Location location, final com.teldelor.pension.content.valueobject.ContentType contentType, final java.lang.String coverageType) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException { 
        try {
            while(true) {
                // isLocal is asked on every pass, so a target that stops or starts being
                // in-process between retries is served by the matching branch.
                if(!Util.isLocal(this)) { 
                    // Declared outside the try so the finally block can release whichever reply
                    // stream was obtained, normal or exceptional.
                    InputStream _in = null;
                    try {
                        // true asks the ORB for a reply; the operation name has to equal the name
                        // the server side dispatches on.
                        OutputStream _out = (OutputStream)this._request("findByMetaTag", true);
                        // Arguments go out in signature order, each as a value tagged with its
                        // declared class. The server reads them back in the same order, so
                        // reordering either side garbles the call rather than failing cleanly.
                        _out.write_value(cast_array(metaTags), array$Lcom$teldelor$pension$content$valueobject$MetaTag != null ? array$Lcom$teldelor$pension$content$valueobject$MetaTag : (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
                        _out.write_value(location, class$com$teldelor$pension$content$valueobject$Location != null ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                        _out.write_value(contentType, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                        // The String travels as a value type, not as a plain IDL string, which is
                        // how RMI-IIOP maps java.lang.String.
                        _out.write_value(coverageType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // _invoke blocks until the reply arrives; a user exception on the server
                        // surfaces as ApplicationException and a retry request from the ORB as
                        // RemarshalException instead of a return.
                        _in = (InputStream)this._invoke(_out); 
                        com.teldelor.pension.content.valueobject.ContentDescription[] __return;
                        // Reading with the array class makes the ORB rebuild a
                        // ContentDescription[] with the right component type, so the cast cannot
                        // fail on a well-formed reply.
                        __return = (com.teldelor.pension.content.valueobject.ContentDescription[])_in.read_value(array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription : (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
                        return __return;
                    } catch(ApplicationException e) {
                        // The exception's stream replaces _in, so the finally block releases this
                        // exceptional reply too.
                        _in = (InputStream)e.getInputStream(); 
                        // An exception reply begins with the repository id of the thrown
                        // exception; reading it first decides which value type follows.
                        String id = _in.read_string();
		        // RecoverableException is the one user exception recognised here: its value
		        // follows the id and is rethrown as the declared checked type. Any other id
		        // becomes an UnexpectedException whose message is that id.
		        if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) throw (com.teldelor.pension.content.RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        else throw new UnexpectedException(id);
                    } catch(SystemException e) {
                        // System exceptions such as communication or marshalling failures are
                        // handed to the caller as RemoteException through the standard mapping.
                        throw Util.mapSystemException(e);
                    } catch(RemarshalException e) {
                        // The finally block releases the current reply before the loop builds a
                        // fresh request with the same arguments.
                        continue;
                    } finally {
                        // Runs on return, throw and continue alike; _in is still null when the
                        // failure happened before a reply existed, e.g. inside _request.
                        this._releaseReply(_in);
                    } 
                } else { 
                    // Borrows the in-process servant for this operation; the BrowseService class
                    // is the type the servant is expected to implement.
                    ServantObject _so = this._servant_preinvoke("findByMetaTag", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                    if(_so == null) { 
                        // No servant could be had right now, so the loop asks isLocal again and
                        // may end up sending a remote request instead.
                        continue;
                    } 
                    try {
                        // The four object arguments are copied in one call so shared references
                        // among them stay shared in the copies; e.g. if the same object were
                        // passed in two positions, the servant would see one copy in both.
                        Object[] _args = Util.copyObjects(new Object[] { metaTags, location, contentType, coverageType }, this._orb());
                        com.teldelor.pension.content.valueobject.MetaTag[] _arg0 = (com.teldelor.pension.content.valueobject.MetaTag[])_args[0];
                        com.teldelor.pension.content.valueobject.Location _arg1 = (com.teldelor.pension.content.valueobject.Location)_args[1];
                        com.teldelor.pension.content.valueobject.ContentType _arg2 = (com.teldelor.pension.content.valueobject.ContentType)_args[2];
                        java.lang.String _arg3 = (java.lang.String)_args[3];
                        com.teldelor.pension.content.valueobject.ContentDescription[] __return;
                        // The servant works on the copies, so nothing it does can change the
                        // caller's MetaTag, Location, ContentType or String objects.
                        __return = ((BrowseService)_so.servant).findByMetaTag(_arg0, _arg1, _arg2, _arg3);
                        // The result is copied back so the caller never shares objects with the
                        // servant, just as with a remote reply.
                        return (com.teldelor.pension.content.valueobject.ContentDescription[])Util.copyObject(__return, this._orb());
                    } catch(Throwable e) {
                        // The thrown object is copied for the same by-value reason before its type
                        // is tested.
                        e = (Throwable)Util.copyObject(e, this._orb());
                        // A declared RecoverableException is rethrown as is; everything else,
                        // runtime exceptions and errors included, goes to Util.wrapException,
                        // which gives the client-side form of a server exception.
                        if (e instanceof com.teldelor.pension.content.RecoverableException) {
                            throw (com.teldelor.pension.content.RecoverableException)e;
                        }
                        throw Util.wrapException(e);
                    } finally {
                        // Returns the servant to the ORB after a return or a throw; it is reached
                        // only when preinvoke gave a non-null servant.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Declared checked exceptions and unchecked ones alike leave this method unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Overload taking a parent id and a content type and returning full Content objects rather
     * than descriptions. Because findChildren is overloaded, its operation names carry the IDL
     * parameter types.
     */
    public com.teldelor.pension.content.valueobject.Content[] findChildren(final int typeId, final com.teldelor.pension.content.valueobject.ContentType contentType) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException { 
        try {
            while(true) {
                if(!Util.isLocal(this)) { 
                    InputStream _in = null;
                    try {
                        // Worked example of overload naming: int maps to IDL long and ContentType
                        // to its qualified name with dots as underscores, giving
                        // findChildren__long__com_teldelor_pension_content_valueobject_ContentType;
                        // the server picks the overload from this exact string.
                        OutputStream _out = (OutputStream)this._request("findChildren__long__com_teldelor_pension_content_valueobject_ContentType", true);
                        // write_long sends the 32-bit int as an IDL long, so every int value,
                        // negative ones included, arrives unchanged.
                        _out.write_long(typeId);
                        _out.write_value(contentType, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                        _in = (InputStream)this._invoke(_out); 
                        com.teldelor.pension.content.valueobject.Content[] __return;
                        // Content[] is read with the cached array class shared by all
                        // Content[]-returning methods.
                        __return = (com.teldelor.pension.content.valueobject.Content[])_in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                        return __return;
                    } catch(ApplicationException e) {
                        _in = (InputStream)e.getInputStream(); 
                        String id = _in.read_string();
		        // Same id test as in findByMetaTag; only the RecoverableException id is turned
		        // back into a typed exception.
		        if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) throw (com.teldelor.pension.content.RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        else throw new UnexpectedException(id);
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } catch(RemarshalException e) {
                        // The request is rebuilt from typeId and contentType on the next pass; the
                        // finally block releases the reply first.
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    } 
                } else { 
                    // The local path uses the same mangled name as the remote one, so a change to
                    // the operation string belongs in both places.
                    ServantObject _so = this._servant_preinvoke("findChildren__long__com_teldelor_pension_content_valueobject_ContentType", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                    if(_so == null) { 
                        // No servant available: loop back to the isLocal check.
                        continue;
                    } 
                    try {
                        // Only contentType needs a copy; typeId is a primitive and already passed
                        // by value, and with a single object copyObject suffices.
                        com.teldelor.pension.content.valueobject.ContentType _arg1 = (com.teldelor.pension.content.valueobject.ContentType)Util.copyObject(contentType, this._orb());
                        com.teldelor.pension.content.valueobject.Content[] __return;
                        __return = ((BrowseService)_so.servant).findChildren(typeId, _arg1);
                        // The returned array is copied so the caller cannot reach into the
                        // servant's own Content objects.
                        return (com.teldelor.pension.content.valueobject.Content[])Util.copyObject(__return, this._orb());
                    } catch(Throwable e) {
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if (e instanceof com.teldelor.pension.content.RecoverableException) {
                            // Rethrown with its declared type so callers can catch it as a checked
                            // RecoverableException.
                            throw (com.teldelor.pension.content.RecoverableException)e;
                        }
                        throw Util.wrapException(e);
                    } finally {
                        // Always paired with the successful preinvoke above.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Passes every throwable through unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Third findChildren overload: a parent id, the child content type and a location, returning
     * ContentDescription[].
     */
    public com.teldelor.pension.content.valueobject.ContentDescription[] findChildren(final int typeId, final com.teldelor.pension.content.valueobject.ContentType childType, final com.teldelor.pension.content.valueobject.Location location) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException { 
        try {
            while(true) {
                if(!Util.isLocal(this)) { 
                    InputStream _in = null;
                    try {
                        // Appending __com_teldelor_pension_content_valueobject_Location to the
                        // two-argument name keeps this overload distinct from both others; e.g.
                        // dropping the Location part would route the call to the Content[]
                        // overload on the server.
                        OutputStream _out = (OutputStream)this._request("findChildren__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location", true);
                        // Wire order is typeId, childType, location, the order of the signature.
                        _out.write_long(typeId);
                        _out.write_value(childType, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                        _out.write_value(location, class$com$teldelor$pension$content$valueobject$Location != null ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                        _in = (InputStream)this._invoke(_out); 
                        com.teldelor.pension.content.valueobject.ContentDescription[] __return;
                        // Descriptions rather than Content objects come back, read with the
                        // ContentDescription[] class.
                        __return = (com.teldelor.pension.content.valueobject.ContentDescription[])_in.read_value(array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription : (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
                        return __return;
                    } catch(ApplicationException e) {
                        _in = (InputStream)e.getInputStream(); 
                        String id = _in.read_string();
		        // An exception reply with the RecoverableException id is unmarshalled as that
		        // value; other ids become UnexpectedException.
		        if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) throw (com.teldelor.pension.content.RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        else throw new UnexpectedException(id);
                    } catch(SystemException e) {
                        throw Util.mapSystemException(e);
                    } catch(RemarshalException e) {
                        // Retried by the enclosing loop with the same three arguments.
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    } 
                } else { 
                    // Operation name and expected type match the remote path, so the ORB can tell
                    // this overload apart locally too.
                    ServantObject _so = this._servant_preinvoke("findChildren__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                    if(_so == null) { 
                        // Servant not obtainable: the loop tries again from isLocal.
                        continue;
                    } 
                    try {
                        // typeId is a primitive and is left out. The two objects are copied together
                        // so any sharing between them is kept.
                        Object[] _args = Util.copyObjects(new Object[] { childType, location }, this._orb());
                        com.teldelor.pension.content.valueobject.ContentType _arg1 = (com.teldelor.pension.content.valueobject.ContentType)_args[0];
                        com.teldelor.pension.content.valueobject.Location _arg2 = (com.teldelor.pension.content.valueobject.Location)_args[1];
                        com.teldelor.pension.content.valueobject.ContentDescription[] __return;
                        // typeId is passed as is, the two objects as their joint copies.
                        __return = ((BrowseService)_so.servant).findChildren(typeId, _arg1, _arg2);
                        // The returned descriptions are copied before reaching the caller.
                        return (com.teldelor.pension.content.valueobject.ContentDescription[])Util.copyObject(__return, this._orb());
                    } catch(Throwable e) {
                        // The exception is copied before being tested, keeping by-value behaviour
                        // for thrown objects too.
                        e = (Throwable)Util.copyObject(e, this._orb());
                        if (e instanceof com.teldelor.pension.content.RecoverableException) {
                            throw (com.teldelor.pension.content.RecoverableException)e;
                        }
                        throw Util.wrapException(e);
                    } finally {
                        // Runs whether the servant returned or threw.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Passes every throwable through unchanged.
            throw rethrow$(undeclared);
        }
    }

  /**
   * @see com.teldelor.pension.content.service.BrowseService#findChildren(int,
   *      com.teldelor.pension.content.valueobject.Location)
   */
  @Override
  public ContentDescription[] findChildren(int parentKey, Location parentLocation)
      throws RemoteException, RecoverableException {
    // Here retries are done by calling this same method again instead of looping; each retry
    // starts over at the isLocal test and runs as a nested call.
    try {
      // A target that is not in-process gets a marshalled request.
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          // Name for the int, Location overload:
          // findChildren__long__com_teldelor_pension_content_valueobject_Location.
          OutputStream out = (OutputStream) this
              ._request("findChildren__long__com_teldelor_pension_content_valueobject_Location",
                  true);
          // parentKey goes out first as an IDL long, followed by the location value.
          out.write_long(parentKey);
          // The ternary is written the other way round from the looping methods (== null first)
          // but fills and reuses the cache the same way.
          out.write_value(parentLocation,
              (class$com$teldelor$pension$content$valueobject$Location == null
          ? (class$com$teldelor$pension$content$valueobject$Location =
              class$("com.teldelor.pension.content.valueobject.Location"))
          : class$com$teldelor$pension$content$valueobject$Location));
          in = (InputStream) this._invoke(out);
          // The reply is read straight into the returned ContentDescription[].
          return (ContentDescription[]) in.read_value(
              (array$Lcom$teldelor$pension$content$valueobject$ContentDescription == null
          ? (array$Lcom$teldelor$pension$content$valueobject$ContentDescription =
              class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;"))
          : array$Lcom$teldelor$pension$content$valueobject$ContentDescription));

        } catch (ApplicationException ex) {
          // The nested try is needed because a SystemException thrown while reading the exception
          // reply escapes this catch clause and cannot reach the sibling SystemException handler;
          // the inner handler maps it instead.
          try {
            in = (InputStream) ex.getInputStream();
            // The reply starts with the repository id of the thrown exception.
            String id = in.read_string();
            // Only RecoverableException is unmarshalled as a typed exception.
            if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
              throw (RecoverableException) in.read_value(
                  (class$com$teldelor$pension$content$RecoverableException == null
            ? (class$com$teldelor$pension$content$RecoverableException =
                class$("com.teldelor.pension.content.RecoverableException"))
            : class$com$teldelor$pension$content$RecoverableException));
            } else {
              // Any other id surfaces as UnexpectedException carrying the id.
              throw new UnexpectedException(id);

            }
          } catch (SystemException sysEx) {
            // A system failure while reading the exception reply is mapped like any other.
            throw Util.mapSystemException(sysEx);
          }
        } catch (SystemException ex) {

          // System exceptions from writing, sending or reading the normal reply become
          // RemoteException.
          throw Util.mapSystemException(ex);
        } catch (RemarshalException ex) {
          // The nested call runs with the original arguments and its result or exception comes
          // back through this frame; this frame's finally releases its own reply only after the
          // nested call finishes.
          return findChildren(parentKey, parentLocation);
        } finally {

          // in is still null when the failure came before any reply.
          this._releaseReply(in);
        }
      } else {
        // Borrows the servant under the same mangled operation name.
        ServantObject so = this._servant_preinvoke(
            "findChildren__long__com_teldelor_pension_content_valueobject_Location",
            (class$com$teldelor$pension$content$service$BrowseService == null
        ? (class$com$teldelor$pension$content$service$BrowseService =
            class$("com.teldelor.pension.content.service.BrowseService"))
        : class$com$teldelor$pension$content$service$BrowseService));
        if (so == null) {
          // A null servant is retried by recursion as well; the nested call tests isLocal again,
          // so it may go remote.
          return findChildren(parentKey, parentLocation);
        }
        try {
          // Only the Location is copied; parentKey is a primitive.
          Location parentLocation_copy =
              (Location) Util.copyObject(parentLocation, _orb());
          // The servant runs on the copy and its result is copied back, giving the same by-value
          // outcome as a remote reply.
          return (ContentDescription[]) Util.copyObject(
              ((BrowseService) so.servant).findChildren(parentKey, parentLocation_copy),
              _orb());
        } catch (Throwable ex) {
          // The thrown object is copied before its type is checked.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // The declared checked exception keeps its type; other throwables go through
          // wrapException.
          if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
            throw (com.teldelor.pension.content.RecoverableException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          // Returns the servant to the ORB on every exit of the try.
          this._servant_postinvoke(so);
        }
      }
    } catch (Throwable thrown) {
      // Passes every throwable through unchanged.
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
    // Sends a parent key, a content type and a Boolean flag and returns Content[]; the method is
    // not overloaded, so the plain name is used, and retries are recursive calls.
    try {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          // The operation name has no type suffix because only one method of this name exists in
          // the interface.
          OutputStream out = (OutputStream) this._request("findChildrenByParentKey", true);
          // parentKey first as an IDL long.
          out.write_long(parentKey);
          out.write_value(contentType,
              (class$com$teldelor$pension$content$valueobject$ContentType == null
          ? (class$com$teldelor$pension$content$valueobject$ContentType =
              class$("com.teldelor.pension.content.valueobject.ContentType"))
          : class$com$teldelor$pension$content$valueobject$ContentType));
          // The Boolean is an object, so it is written as a value tagged with the Boolean class
          // rather than with write_boolean as the primitive flags of other methods are.
          out.write_value(includeRaw, (class$java$lang$Boolean == null
          ? (class$java$lang$Boolean = class$("java.lang.Boolean"))
          : class$java$lang$Boolean));
          in = (InputStream) this._invoke(out);
          // The reply is read with the Content[] class.
          return (Content[]) in.read_value((array$Lcom$teldelor$pension$content$valueobject$Content == null
          ? (array$Lcom$teldelor$pension$content$valueobject$Content =
              class$("[Lcom.teldelor.pension.content.valueobject.Content;"))
          : array$Lcom$teldelor$pension$content$valueobject$Content));

        } catch (ApplicationException ex) {
          // Nested so a SystemException raised while reading the exception reply is still mapped
          // to a RemoteException.
          try {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            // Only the RecoverableException id is turned into a typed exception.
            if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
              throw (RecoverableException) in.read_value(
                  (class$com$teldelor$pension$content$RecoverableException == null
            ? (class$com$teldelor$pension$content$RecoverableException =
                class$("com.teldelor.pension.content.RecoverableException"))
            : class$com$teldelor$pension$content$RecoverableException));
            } else {
              // Other ids become UnexpectedException carrying the id.
              throw new UnexpectedException(id);

            }
          } catch (SystemException sysEx) {
            throw Util.mapSystemException(sysEx);
          }
        } catch (SystemException ex) {

          // Maps system exceptions from the normal request path.
          throw Util.mapSystemException(ex);
        } catch (RemarshalException ex) {
          // Retries with the original arguments in a nested call that again chooses between local
          // and remote.
          return findChildrenByParentKey(parentKey, contentType, includeRaw);
        } finally {

          // Releases the reply stream, if any, after the return value or exception is settled.
          this._releaseReply(in);
        }
      } else {
        // Borrows the servant under the plain operation name.
        ServantObject so = this._servant_preinvoke("findChildrenByParentKey",
            (class$com$teldelor$pension$content$service$BrowseService == null
        ? (class$com$teldelor$pension$content$service$BrowseService =
            class$("com.teldelor.pension.content.service.BrowseService"))
        : class$com$teldelor$pension$content$service$BrowseService));
        if (so == null) {
          // No servant: retry by recursion.
          return findChildrenByParentKey(parentKey, contentType, includeRaw);
        }
        try {
          // The two object arguments are gathered into one array so a single copyObjects call
          // copies them together.
          Object _arguments[] = new Object[2];
          _arguments[0] = contentType;
          _arguments[1] = includeRaw;
          // The array is replaced by its copy; from here on the servant sees only the copies.
          _arguments = Util.copyObjects(_arguments, _orb());

          // parentKey is passed directly, the two copied objects cast back to their types, and the
          // returned Content[] is copied again.
          return (Content[]) Util.copyObject(
              ((BrowseService) so.servant).findChildrenByParentKey(parentKey,
                  (com.teldelor.pension.content.valueobject.ContentType) _arguments[0],
                  (java.lang.Boolean) _arguments[1]),
              _orb());
        } catch (Throwable ex) {
          // The thrown object is copied before it is examined.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // A RecoverableException keeps its declared type; anything else is wrapped.
          if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
            throw (com.teldelor.pension.content.RecoverableException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          // Returns the servant whatever the outcome.
          this._servant_postinvoke(so);
        }
      }
    } catch (Throwable thrown) {
      // Passes every throwable through unchanged.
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
    // Overload returning one Content for a parent key, content type and location; retries are
    // recursive calls.
    try {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          // Name example:
          // findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location,
          // where the leading long stands for the int parentKey and separates it from the
          // findContent(ContentType, Location) overload.
          OutputStream out = (OutputStream) this
              ._request("findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location",
                  true);
          // Wire order is parentKey, contentType, location.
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
          // The reply holds a single Content value, read with the Content class rather than an
          // array class.
          return (Content) in.read_value(
              (class$com$teldelor$pension$content$valueobject$Content == null
          ? (class$com$teldelor$pension$content$valueobject$Content =
              class$("com.teldelor.pension.content.valueobject.Content"))
          : class$com$teldelor$pension$content$valueobject$Content));

        } catch (ApplicationException ex) {
          // Nested so that reading the exception reply is covered by a SystemException mapping of
          // its own.
          try {
            in = (InputStream) ex.getInputStream();
            String id = in.read_string();
            // The id picks RecoverableException; any other id ends up as UnexpectedException.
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

          // System exceptions from the normal request path become RemoteException.
          throw Util.mapSystemException(ex);
        } catch (RemarshalException ex) {
          // Remarshal: the call is repeated from the top in a nested invocation.
          return findContent(parentKey, contentType, location);
        } finally {

          // Releases the reply after the outcome is known.
          this._releaseReply(in);
        }
      } else {
        // Same mangled name as the remote request, so local and remote dispatch hit the same
        // overload.
        ServantObject so = this._servant_preinvoke(
            "findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location",
            (class$com$teldelor$pension$content$service$BrowseService == null
        ? (class$com$teldelor$pension$content$service$BrowseService =
            class$("com.teldelor.pension.content.service.BrowseService"))
        : class$com$teldelor$pension$content$service$BrowseService));
        if (so == null) {
          // No servant: retry by recursion.
          return findContent(parentKey, contentType, location);
        }
        try {
          Object _arguments[] = new Object[2];
          _arguments[0] = contentType;
          _arguments[1] = location;
          // contentType and location are copied together, keeping any sharing between them.
          _arguments = Util.copyObjects(_arguments, _orb());

          // The single Content result is copied before the caller sees it.
          return (Content) Util.copyObject(
              ((BrowseService) so.servant).findContent(parentKey,
                  (com.teldelor.pension.content.valueobject.ContentType) _arguments[0],
                  (com.teldelor.pension.content.valueobject.Location) _arguments[1]),
              _orb());
        } catch (Throwable ex) {
          // Exceptions are copied too, then split into the declared checked type and everything
          // else.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
            throw (com.teldelor.pension.content.RecoverableException) exCopy;
          }
          throw Util.wrapException(exCopy);
        } finally {
          // Returns the servant to the ORB.
          this._servant_postinvoke(so);
        }
      }
    } catch (Throwable thrown) {
      // Passes every throwable through unchanged.
      throw rethrow$(thrown);
    }
  }

	/**
	 * corresponds to interface method:
	 * findContent(int contentId, ContentType contentType, Location location, boolean parent)
	 *
	 * @param contentId
	 * @param contentType
	 * @param location
	 * @param parent
	 *
	 * @return com.teldelor.pension.content.valueobject.Content
	 * @exception java.rmi.RemoteException
	 * if there is a communication error
	 * @exception com.teldelor.pension.content.RecoverableException
	 * if the exception is recoverable
	 */
	public com.teldelor.pension.content.valueobject.Content findContent(int contentId,
			com.teldelor.pension.content.valueobject.ContentType contentType,
			com.teldelor.pension.content.valueobject.Location location, boolean parent)
	throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
		// Overload adding a primitive boolean flag to findContent(int, ContentType, Location);
		// this layout tests the local case first and repeats inside one loop.
		try {
			while (true) {
				// The local branch comes first here; both branches sit in the loop, so a null
				// servant or a remarshal restarts at this test.
				if (javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke(
							"findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean",
							class$com$teldelor$pension$content$service$BrowseService != null
									? class$com$teldelor$pension$content$service$BrowseService
									: (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));

					// With a null servant the loop continues and asks isLocal again.
					if (servantObject != null) {
						// Carries the copied throwable past the finally block, so the servant is
						// returned before the exception is thrown.
						Throwable exception2 = null;
						try {
							// contentType and location are copied together; contentId and parent
							// are primitives and need no copy.
							Object[] argumentObjects = Util.copyObjects(
									new Object[] { contentType, location }, _orb());

							com.teldelor.pension.content.valueobject.ContentType contentType3 = (com.teldelor.pension.content.valueobject.ContentType) argumentObjects[0];
							com.teldelor.pension.content.valueobject.Location location4 = (com.teldelor.pension.content.valueobject.Location) argumentObjects[1];
							// argument array copied

							com.teldelor.pension.content.valueobject.Content resultContent = (com.teldelor.pension.content.valueobject.Content) Util
									.copyObject(((com.teldelor.pension.content.service.BrowseService) servantObject.servant)
											.findContent(contentId, contentType3, location4, parent),
											_orb());

							// The copied result is returned; the finally block still returns the
							// servant first.
							return resultContent;
						} catch (Throwable exception) {
							// Copying the throwable keeps the caller from sharing the exception
							// object with the servant.
							exception = (Throwable) Util.copyObject(exception, _orb());
							exception2 = exception;
						} finally {
							// Runs before the throw below because the throw sits after the try
							// statement.
							_servant_postinvoke(servantObject);
						}

						// Reached only after the catch ran, since a successful try returns; the
						// declared checked type is rethrown, anything else wrapped.
						if (exception2 instanceof com.teldelor.pension.content.RecoverableException)
							throw (com.teldelor.pension.content.RecoverableException) exception2;
						else
							throw Util.wrapException(exception2);
					}
					// servant is null, retry
					continue;
				} else {
					// non-local
					org.omg.CORBA_2_3.portable.InputStream objectReplyStream = null;
					// The outer try maps system exceptions from every remote step, reading an
					// exception reply included, and its finally releases whichever reply
					// objectReplyStream last held.
					try {
						// The inner try handles the reply-level outcomes: the result, user
						// exceptions and remarshal.
						try {
							// Name example: the ContentType and Location parts followed by
							// __boolean mark this as the four-argument overload.
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"findContent__long__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean",
									true);
							// contentId leads as an IDL long.
							_out.write_long(contentId);
							_out.write_value(contentType,
									class$com$teldelor$pension$content$valueobject$ContentType != null
											? class$com$teldelor$pension$content$valueobject$ContentType
											: (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
							_out.write_value(location,
									class$com$teldelor$pension$content$valueobject$Location != null
											? class$com$teldelor$pension$content$valueobject$Location
											: (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
							// The boolean flag goes last with write_boolean, matching the
							// __boolean suffix that ends the operation name.
							_out.write_boolean(parent);
							// A user exception or a retry request arrives as an exception from
							// _invoke rather than as a return value.
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
							// The single Content result is unmarshalled with the Content class.
							return (com.teldelor.pension.content.valueobject.Content) objectReplyStream
									.read_value(class$com$teldelor$pension$content$valueobject$Content != null
											? class$com$teldelor$pension$content$valueobject$Content
											: (class$com$teldelor$pension$content$valueobject$Content = class$("com.teldelor.pension.content.valueobject.Content")));
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							// application exceptions
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();

							// The exception reply starts with its repository id.
							String id = objectReplyStream.read_string();

							// Only RecoverableException's id is mapped to a typed exception; other
							// ids become UnexpectedException.
							if (id
									.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
								throw (com.teldelor.pension.content.RecoverableException) objectReplyStream
										.read_value(class$com$teldelor$pension$content$RecoverableException != null
												? class$com$teldelor$pension$content$RecoverableException
												: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
							else
								throw new java.rmi.UnexpectedException(id);
						} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
							// The outer finally releases the reply before the next pass starts.
							continue;
						}
					} catch (org.omg.CORBA.SystemException sysException) {
						// system exceptions
						throw Util.mapSystemException(sysException);
					} finally {
						// objectReplyStream is null if no reply was obtained.
						_releaseReply(objectReplyStream);
					}
				}
			}
		} catch (Throwable undeclared) {
			// Passes every throwable through unchanged.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * corresponds to interface method:
	 * findContent(ContentType contentType, Location location)
	 *
	 * @param contentType
	 * @param location
	 *
	 * @return com.teldelor.pension.content.valueobject.Content[]
	 * @exception java.rmi.RemoteException
	 * if there is a communication error
	 * @exception com.teldelor.pension.content.RecoverableException
	 * if the exception is recoverable
	 */
	public com.teldelor.pension.content.valueobject.Content[] findContent(
			com.teldelor.pension.content.valueobject.ContentType contentType,
			com.teldelor.pension.content.valueobject.Location location)
	throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
		// Overload taking only a content type and a location and returning Content[]; same
		// local-first loop layout as the overload above.
		try {
			while (true) {
				// Local case first; a null servant or remarshal comes back here.
				if (javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke(
							"findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location",
							class$com$teldelor$pension$content$service$BrowseService != null
									? class$com$teldelor$pension$content$service$BrowseService
									: (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));

					// A null servant falls through to the continue after this block.
					if (servantObject != null) {
						// Keeps the copied throwable until the servant has been returned.
						Throwable exception2 = null;
						try {
							// Both object arguments are copied in one call.
							Object[] argumentObjects = Util.copyObjects(
									new Object[] { contentType, location }, _orb());

							com.teldelor.pension.content.valueobject.ContentType contentType1 = (com.teldelor.pension.content.valueobject.ContentType) argumentObjects[0];
							com.teldelor.pension.content.valueobject.Location location2 = (com.teldelor.pension.content.valueobject.Location) argumentObjects[1];
							// argument array copied

							return (com.teldelor.pension.content.valueobject.Content[]) Util
									.copyObject(((com.teldelor.pension.content.service.BrowseService) servantObject.servant)
											.findContent(contentType1, location2),
											_orb());
						} catch (Throwable exception) {
							// The exception is copied for by-value behaviour.
							exception = (Throwable) Util.copyObject(exception, _orb());
							exception2 = exception;
						} finally {
							// Returns the servant before the exception below is thrown.
							_servant_postinvoke(servantObject);
						}

						// Declared checked type rethrown; anything else wrapped.
						if (exception2 instanceof com.teldelor.pension.content.RecoverableException)
							throw (com.teldelor.pension.content.RecoverableException) exception2;
						else
							throw Util.wrapException(exception2);
					}
					// servant is null, retry
					continue;
				} else {
					// non-local
					org.omg.CORBA_2_3.portable.InputStream objectReplyStream = null;
					// Outer try: maps system exceptions and releases the reply on every exit.
					try {
						try {
							// Name example:
							// findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location
							// has no leading long, which separates it from the int-first
							// overloads.
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location",
									true);
							// Wire order is contentType, then location.
							_out.write_value(contentType,
									class$com$teldelor$pension$content$valueobject$ContentType != null
											? class$com$teldelor$pension$content$valueobject$ContentType
											: (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
							_out.write_value(location,
									class$com$teldelor$pension$content$valueobject$Location != null
											? class$com$teldelor$pension$content$valueobject$Location
											: (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
							// The reply is a Content[] read with the cached array class.
							return (com.teldelor.pension.content.valueobject.Content[]) objectReplyStream
									.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null
											? array$Lcom$teldelor$pension$content$valueobject$Content
											: (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							// application exceptions
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();

							// The exception reply starts with its repository id.
							String id = objectReplyStream.read_string();

							// The RecoverableException id yields that exception; other ids yield
							// UnexpectedException.
							if (id
									.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
								throw (com.teldelor.pension.content.RecoverableException) objectReplyStream
										.read_value(class$com$teldelor$pension$content$RecoverableException != null
												? class$com$teldelor$pension$content$RecoverableException
												: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
							else
								throw new java.rmi.UnexpectedException(id);
						} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
							// The outer finally releases the reply before the loop retries.
							continue;
						}
					} catch (org.omg.CORBA.SystemException sysException) {
						// system exceptions
						throw Util.mapSystemException(sysException);
					} finally {
						// Null-safe release of the reply.
						_releaseReply(objectReplyStream);
					}
				}
			}
		} catch (Throwable undeclared) {
			// Passes every throwable through unchanged.
			throw rethrow$(undeclared);
		}
	}

	/**
	 * corresponds to interface method:
	 * findContent(ContentType contentType, Location location, boolean parent)
	 *
	 * @param contentType
	 * @param location
	 * @param parent
	 *
	 * @return com.teldelor.pension.content.valueobject.Content[]
	 * @exception java.rmi.RemoteException
	 * if there is a communication error
	 * @exception com.teldelor.pension.content.RecoverableException
	 * if the exception is recoverable
	 */
	public com.teldelor.pension.content.valueobject.Content[] findContent(
			com.teldelor.pension.content.valueobject.ContentType contentType,
			com.teldelor.pension.content.valueobject.Location location, boolean parent)
	throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
		// Overload of findContent(ContentType, Location) with a trailing primitive flag, returning
		// Content[].
		try {
			while (true) {
				// Local case first, inside the retry loop.
				if (javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke(
							"findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean",
							class$com$teldelor$pension$content$service$BrowseService != null
									? class$com$teldelor$pension$content$service$BrowseService
									: (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));

					if (servantObject != null) {
						// Holds the copied throwable so it can be thrown after postinvoke.
						Throwable exception2 = null;
						try {
							// Only the two objects are copied; parent is a primitive.
							Object[] argumentObjects = Util.copyObjects(
									new Object[] { contentType, location }, _orb());

							com.teldelor.pension.content.valueobject.ContentType contentType2 = (com.teldelor.pension.content.valueobject.ContentType) argumentObjects[0];
							com.teldelor.pension.content.valueobject.Location location3 = (com.teldelor.pension.content.valueobject.Location) argumentObjects[1];
							// argument array copied

							return (com.teldelor.pension.content.valueobject.Content[]) Util
									.copyObject(((com.teldelor.pension.content.service.BrowseService) servantObject.servant)
											.findContent(contentType2, location3, parent),
											_orb());
						} catch (Throwable exception) {
							// The exception is copied before being tested.
							exception = (Throwable) Util.copyObject(exception, _orb());
							exception2 = exception;
						} finally {
							// Returns the servant before any exception below is thrown.
							_servant_postinvoke(servantObject);
						}

						// Declared checked type rethrown; anything else wrapped.
						if (exception2 instanceof com.teldelor.pension.content.RecoverableException)
							throw (com.teldelor.pension.content.RecoverableException) exception2;
						else
							throw Util.wrapException(exception2);
					}
					// servant is null, retry
					continue;
				} else {
					// non-local
					org.omg.CORBA_2_3.portable.InputStream objectReplyStream = null;
					// Outer try: system-exception mapping and reply release for every remote step.
					try {
						try {
							// The name ends in __boolean, the one thing that separates it from the
							// two-argument overload.
							org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean",
									true);
							_out.write_value(contentType,
									class$com$teldelor$pension$content$valueobject$ContentType != null
											? class$com$teldelor$pension$content$valueobject$ContentType
											: (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
							_out.write_value(location,
									class$com$teldelor$pension$content$valueobject$Location != null
											? class$com$teldelor$pension$content$valueobject$Location
											: (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
							// The flag goes last, matching the name suffix.
							_out.write_boolean(parent);
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
							// Content[] reply read with the cached array class.
							return (com.teldelor.pension.content.valueobject.Content[]) objectReplyStream
									.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null
											? array$Lcom$teldelor$pension$content$valueobject$Content
											: (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							// application exceptions
							objectReplyStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();

							// Repository id of the thrown exception.
							String id = objectReplyStream.read_string();

							// RecoverableException id mapped to the typed exception; others to
							// UnexpectedException.
							if (id
									.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
								throw (com.teldelor.pension.content.RecoverableException) objectReplyStream
										.read_value(class$com$teldelor$pension$content$RecoverableException != null
												? class$com$teldelor$pension$content$RecoverableException
												: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
							else
								throw new java.rmi.UnexpectedException(id);
						} catch (org.omg.CORBA.portable.RemarshalException remarshalEx) {
							// Retry after the outer finally releases the reply.
							continue;
						}
					} catch (org.omg.CORBA.SystemException sysException) {
						// system exceptions
						throw Util.mapSystemException(sysException);
					} finally {
						// Null-safe release.
						_releaseReply(objectReplyStream);
					}
				}
			}
		} catch (Throwable undeclared) {
			// Passes every throwable through unchanged.
			throw rethrow$(undeclared);
		}
	}

  /**
   * Overload with a live flag and a Timestamp; it declares only RemoteException and
   * RecoverableException, has no outer throwable wrapper and retries by recursion.
   */
  public Content[] findContent (ContentType contentType, Location location, boolean inLive, java.sql.Timestamp asofDate)
    throws RemoteException, RecoverableException
  {
    // Remote case first in this layout.
    if (!Util.isLocal(this))
    {
      // Declared outside the try, though only the input stream is needed by the finally block.
      OutputStream _out = null;
      InputStream _in = null;
      try
      {
        // Name example: ...Location__boolean__java_sql_Timestamp, where the Timestamp keeps its
        // qualified class name because it is not a CORBA-special type.
        _out = (OutputStream)this._request("findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean__java_sql_Timestamp", true);
        _out.write_value(contentType, ((class$com$teldelor$pension$content$valueobject$ContentType != null) ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType"))));
        _out.write_value(location, ((class$com$teldelor$pension$content$valueobject$Location != null) ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location"))));
        // The primitive inLive flag sits between the two value arguments, matching the signature
        // order.
        _out.write_boolean(inLive);
        // The Timestamp is written as a value with its own class.
        _out.write_value(asofDate, ((class$java$sql$Timestamp != null) ? class$java$sql$Timestamp : (class$java$sql$Timestamp = class$("java.sql.Timestamp"))));
        _in = (InputStream)this._invoke(_out);
        // Content[] reply read with the cached array class.
        return (Content[])_in.read_value(((array$Lcom$teldelor$pension$content$valueobject$Content != null) ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;"))));
      }
      catch (ApplicationException _exception)
      {
        // Nested so that a SystemException while reading the exception reply is mapped here.
        try
        {
          _in = (InputStream)_exception.getInputStream();
          // The exception reply starts with its repository id.
          String _id = _in.read_string();
          if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
          {
            // RecoverableException is unmarshalled and rethrown as the declared type.
            throw (RecoverableException)_in.read_value(((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
          }
          else
          {
            // Any other id becomes UnexpectedException.
            throw new UnexpectedException(_id);
          }
        }
        catch (SystemException _systemException)
        {
          // Maps a system failure met while reading the exception reply.
          throw Util.mapSystemException(_systemException);
        }
      }
      catch (RemarshalException _exception)
      {
        // the request has to be sent again
        return findContent(contentType, location, inLive, asofDate);
      }
      catch (SystemException _exception)
      {
        // Maps system exceptions from the normal request path.
        throw Util.mapSystemException(_exception);
      }
      finally
      {
        // Releases the reply after the outcome, including after a nested retry call returns.
        this._releaseReply(_in);
      }
    }
    else
    {
      // Borrows the servant under the same mangled name.
      ServantObject _so = _servant_preinvoke("findContent__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location__boolean__java_sql_Timestamp", ((class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService"))));
      if (_so == null)
      {
        // No servant: repeat the call as a nested invocation.
        return findContent(contentType, location, inLive, asofDate);
      }
      try
      {
        // Three objects are copied together, the Timestamp included, so the servant cannot change
        // the caller's date.
        Object[] copies = Util.copyObjects(new Object[]{contentType, location, asofDate}, _orb());
        ContentType copy0 = (ContentType) copies[0];
        Location copy1 = (Location) copies[1];
        java.sql.Timestamp copy2 = (java.sql.Timestamp) copies[2];
        // inLive is passed directly; only the object arguments need copies.
        Content[] _result = ((BrowseService)_so.servant).findContent(copy0, copy1, inLive, copy2);
        // The result array is copied before reaching the caller.
        return (Content[]) Util.copyObject(_result, _orb());
      }
      catch (Throwable _exception)
      {
        // The exception is copied before being tested.
        Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());
        // The declared checked type keeps its identity; anything else is wrapped.
        if (_exception2 instanceof RecoverableException)
        {
          throw (RecoverableException)_exception2;
        }
        throw Util.wrapException(_exception2);
      }
      finally
      {
        // Returns the servant whatever happened.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Overload whose primitive flag comes first; retries are recursive calls.
   */
  public Content[] findContent (boolean approved, ContentType contentType, Location location)
    throws RemoteException, RecoverableException
  {
    if (!Util.isLocal(this))
    {
      OutputStream _out = null;
      InputStream _in = null;
      try
      {
        // The leading __boolean in the name mirrors the parameter order and keeps it apart from
        // the overloads whose flag comes last.
        _out = (OutputStream)this._request("findContent__boolean__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location", true);
        // approved is written first, matching the name.
        _out.write_boolean(approved);
        _out.write_value(contentType, ((class$com$teldelor$pension$content$valueobject$ContentType != null) ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType"))));
        _out.write_value(location, ((class$com$teldelor$pension$content$valueobject$Location != null) ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location"))));
        _in = (InputStream)this._invoke(_out);
        // Content[] reply.
        return (Content[])_in.read_value(((array$Lcom$teldelor$pension$content$valueobject$Content != null) ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;"))));
      }
      catch (ApplicationException _exception)
      {
        // Nested so that reading the exception reply is mapped for system exceptions as well.
        try
        {
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          // RecoverableException id yields that exception; others yield UnexpectedException.
          if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
          {
            throw (RecoverableException)_in.read_value(((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
          }
          else
          {
            throw new UnexpectedException(_id);
          }
        }
        catch (SystemException _systemException)
        {
          // Maps a system failure while reading the exception reply.
          throw Util.mapSystemException(_systemException);
        }
      }
      catch (RemarshalException _exception)
      {
        // the request has to be sent again
        return findContent(approved, contentType, location);
      }
      catch (SystemException _exception)
      {
        // Maps system exceptions from the normal path.
        throw Util.mapSystemException(_exception);
      }
      finally
      {
        // Releases the reply once the outcome is known.
        this._releaseReply(_in);
      }
    }
    else
    {
      // Borrows the servant for this overload.
      ServantObject _so = _servant_preinvoke("findContent__boolean__com_teldelor_pension_content_valueobject_ContentType__com_teldelor_pension_content_valueobject_Location", ((class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService"))));
      if (_so == null)
      {
        // No servant: nested retry.
        return findContent(approved, contentType, location);
      }
      try
      {
        // The two object arguments are copied together; approved is a primitive.
        Object[] copies = Util.copyObjects(new Object[]{contentType, location}, _orb());
        ContentType copy0 = (ContentType) copies[0];
        Location copy1 = (Location) copies[1];
        // The servant runs on the copies.
        Content[] _result = ((BrowseService)_so.servant).findContent(approved, copy0, copy1);
        // The result is copied back.
        return (Content[]) Util.copyObject(_result, _orb());
      }
      catch (Throwable _exception)
      {
        // The exception is copied before being tested.
        Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());
        if (_exception2 instanceof RecoverableException)
        {
          throw (RecoverableException)_exception2;
        }
        throw Util.wrapException(_exception2);
      }
      finally
      {
        // Returns the servant to the ORB.
        _servant_postinvoke(_so);
      }
    }
  }

  /**
   * Overload taking a required tag array and a content type; retries are recursive calls.
   */
  public Content[] findContent (MetaTag[] mandatoryTags, ContentType contentType)
    throws RemoteException, RecoverableException
  {
    if (!Util.isLocal(this))
    {
      OutputStream _out = null;
      InputStream _in = null;
      try
      {
        // An array parameter is named after its boxed IDL sequence: MetaTag[] becomes
        // org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag, seq1 marking a
        // one-dimensional sequence.
        _out = (OutputStream)this._request("findContent__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__com_teldelor_pension_content_valueobject_ContentType", true);
        // The array is sent as a value tagged with the MetaTag[] class; cast_array only supplies
        // the Serializable the call takes.
        _out.write_value(cast_array(mandatoryTags), ((array$Lcom$teldelor$pension$content$valueobject$MetaTag != null) ? array$Lcom$teldelor$pension$content$valueobject$MetaTag : (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;"))));
        _out.write_value(contentType, ((class$com$teldelor$pension$content$valueobject$ContentType != null) ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType"))));
        _in = (InputStream)this._invoke(_out);
        // Content[] reply.
        return (Content[])_in.read_value(((array$Lcom$teldelor$pension$content$valueobject$Content != null) ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;"))));
      }
      catch (ApplicationException _exception)
      {
        // Nested for system-exception mapping while reading the exception reply.
        try
        {
          _in = (InputStream)_exception.getInputStream();
          String _id = _in.read_string();
          // RecoverableException id mapped to the typed exception; others to UnexpectedException.
          if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
          {
            throw (RecoverableException)_in.read_value(((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
          }
          else
          {
            throw new UnexpectedException(_id);
          }
        }
        catch (SystemException _systemException)
        {
          // Maps a system failure during exception decoding.
          throw Util.mapSystemException(_systemException);
        }
      }
      catch (RemarshalException _exception)
      {
        // the request has to be sent again
        return findContent(mandatoryTags, contentType);
      }
      catch (SystemException _exception)
      {
        // Maps system exceptions from the normal path.
        throw Util.mapSystemException(_exception);
      }
      finally
      {
        // Releases the reply.
        this._releaseReply(_in);
      }
    }
    else
    {
      // Borrows the servant under the boxed-sequence name.
      ServantObject _so = _servant_preinvoke("findContent__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__com_teldelor_pension_content_valueobject_ContentType", ((class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService"))));
      if (_so == null)
      {
        // No servant: nested retry.
        return findContent(mandatoryTags, contentType);
      }
      try
      {
        // The array and the content type are copied together, so the servant gets its own array
        // and MetaTag objects.
        Object[] copies = Util.copyObjects(new Object[]{mandatoryTags, contentType}, _orb());
        MetaTag[] copy0 = (MetaTag[]) copies[0];
        ContentType copy1 = (ContentType) copies[1];
        Content[] _result = ((BrowseService)_so.servant).findContent(copy0, copy1);
        // The result is copied back.
        return (Content[]) Util.copyObject(_result, _orb());
      }
      catch (Throwable _exception)
      {
        // The exception is copied before being tested.
        Throwable _exception2 = (Throwable)Util.copyObject(_exception, _orb());
        if (_exception2 instanceof RecoverableException)
        {
          throw (RecoverableException)_exception2;
        }
        throw Util.wrapException(_exception2);
      }
      finally
      {
        // Returns the servant.
        _servant_postinvoke(_so);
      }
    }
  }

    /**
     * Fetches one Content for an int id; the loop uses an inner try for reply handling and an
     * outer try for system-exception mapping.
     */
    public Content findContentById(int typeId) throws
        RemoteException, RecoverableException {
        try {
            while(true) {
                // Remote branch first.
                if (!Util.isLocal(this)) {
                    // Reset to null on every pass, so a retry never releases a stale reply twice.
                    InputStream _in = null;
                    // The outer try maps system exceptions from any step of the remote path,
                    // reading an exception reply included.
                    try {
                        // The inner try produces the result or the user exception, and its finally
                        // releases the reply.
                        try {
                            // The plain portable OutputStream is enough, since only a primitive is
                            // written.
                            org.omg.CORBA.portable.OutputStream _out = _request("findContentById", true);
                            // The id goes out as an IDL long.
                            _out.write_long(typeId);
                            _in = (InputStream)_invoke(_out);
                            // The reply is one Content value.
                            Content $result =
                                (Content)_in.read_value(class$com$teldelor$pension$content$valueobject$Content != null ? class$com$teldelor$pension$content$valueobject$Content
                                    : (class$com$teldelor$pension$content$valueobject$Content =
                                        class$(
                                            "com.teldelor.pension.content.valueobject.Content")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException e) {
                            // The exception's stream replaces _in so it is the one released.
                            _in = (InputStream)e.getInputStream();
                            // Repository id of the thrown exception.
                            String _id = _in.read_string();
                            // RecoverableException id yields the typed exception; any other id
                            // yields UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            // Runs before the outer catch sees any system exception and before the
                            // next pass.
                            _releaseReply(_in);
                        }
                    } catch (SystemException ex$0) {
                        // System exceptions become RemoteException.
                        throw Util.mapSystemException(ex$0);
                    }
                }
                else {
                    // Borrows the servant; only its type and the operation name are given.
                    ServantObject _so =
                        _servant_preinvoke("findContentById",
                            class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService =
                                class$("com.teldelor.pension.content.service.BrowseService")));
                    // No servant: back to the isLocal test.
                    if (_so == null) continue;
                    try {
                        // The int id needs no copy; only the returned Content is copied.
                        Content $result =
                            (Content)Util.copyObject(((BrowseService)_so.servant).findContentById(typeId),
                                _orb());
                        return $result;
                    } catch (Throwable ex2) {
                        // The thrown object is copied before being tested.
                        Throwable ex =
                            (Throwable)Util.copyObject(ex2, _orb());
                        // RecoverableException keeps its type; everything else is wrapped.
                        if (ex instanceof RecoverableException)
                            throw (RecoverableException)ex;
                        else throw Util.wrapException(ex);
                    } finally {
                        // Returns the servant on every exit of the try.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes every throwable through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches one Content for an int key, with the same two-level try layout as findContentById
     * but a different operation name.
     */
    public Content findContentByKey(int contentKey) throws
        RemoteException, RecoverableException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    // Outer try: maps system exceptions from the whole remote step.
                    try {
                        // Inner try: result, user exception, remarshal and reply release.
                        try {
                            org.omg.CORBA.portable.OutputStream _out =
                                _request("findContentByKey", true);
                            // The key goes out as an IDL long.
                            _out.write_long(contentKey);
                            _in = (InputStream)_invoke(_out);
                            // One Content value comes back.
                            Content $result =
                                (Content)_in.read_value(class$com$teldelor$pension$content$valueobject$Content != null ? class$com$teldelor$pension$content$valueobject$Content : (class$com$teldelor$pension$content$valueobject$Content =
                                    class$(
                                        "com.teldelor.pension.content.valueobject.Content")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException e) {
                            // Switches to the exception reply so it is the stream released.
                            _in = (InputStream)e.getInputStream();
                            String _id = _in.read_string();
                            // Only RecoverableException is unmarshalled as a typed exception.
                            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            // Releases the reply; after a remarshal the loop then rebuilds the
                            // request.
                            _releaseReply(_in);
                        }
                    } catch (SystemException ex$0) {
                        // System exceptions become RemoteException.
                        throw Util.mapSystemException(ex$0);
                    }
                }
                else {
                    // Borrows the servant for findContentByKey.
                    ServantObject _so =
                        _servant_preinvoke("findContentByKey",
                            class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService =
                                class$("com.teldelor.pension.content.service.BrowseService")));
                    // No servant: loop again.
                    if (_so == null) continue;
                    try {
                        // Only the returned Content is copied; the key is a primitive.
                        Content $result =
                            (Content)Util.copyObject(((BrowseService)_so.servant).findContentByKey(contentKey),
                                _orb());
                        return $result;
                    } catch (Throwable ex2) {
                        // The exception is copied before being tested.
                        Throwable ex =
                            (Throwable)Util.copyObject(ex2, _orb());
                        if (ex instanceof RecoverableException)
                            throw (RecoverableException)ex;
                        else throw Util.wrapException(ex);
                    } finally {
                        // Returns the servant to the ORB.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes every throwable through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lists descriptions for a content type and a location, using the two-level try layout inside
     * the retry loop.
     */
    public ContentDescription[] findContentDescriptions(ContentType contentType,
        Location location) throws RemoteException, RecoverableException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    // Outer try: system-exception mapping for the remote path.
                    try {
                        // Inner try: result, user exceptions, remarshal and reply release.
                        try {
                            OutputStream _out =
                                (OutputStream)_request("findContentDescriptions",
                                    true);
                            // contentType first, then location, in signature order.
                            _out.write_value(contentType,
                                class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType =
                                    class$(
                                        "com.teldelor.pension.content.valueobject.ContentType")));
                            _out.write_value(location,
                                class$com$teldelor$pension$content$valueobject$Location != null ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location =
                                    class$(
                                        "com.teldelor.pension.content.valueobject.Location")));
                            _in = (InputStream)_invoke(_out);
                            // The reply is read as a ContentDescription[].
                            ContentDescription[] $result =
                                (ContentDescription[])_in.read_value(array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription : (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException e) {
                            // The exception reply replaces _in so it gets released.
                            _in = (InputStream)e.getInputStream();
                            String _id = _in.read_string();
                            // RecoverableException id yields that exception; other ids yield
                            // UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            // Releases the reply before the next pass or before leaving.
                            _releaseReply(_in);
                        }
                    } catch (SystemException ex$0) {
                        // System exceptions become RemoteException.
                        throw Util.mapSystemException(ex$0);
                    }
                }
                else {
                    // Borrows the servant under the plain name.
                    ServantObject _so =
                        _servant_preinvoke("findContentDescriptions",
                            class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService =
                                class$("com.teldelor.pension.content.service.BrowseService")));
                    // No servant: loop again.
                    if (_so == null) continue;
                    try {
                        // Both objects are copied together.
                        Object[] _args =
                            Util.copyObjects(new Object[] { contentType,
                                location }, _orb());
                        // The parameters themselves are overwritten with their copies; the method
                        // returns or throws right after, so no later pass ever sends the copies
                        // instead of the originals.
                        contentType = (ContentType)_args[0];
                        location = (Location)_args[1];
                        // The servant result is copied before the caller sees it.
                        ContentDescription[] $result =
                            (ContentDescription[])Util.copyObject(((BrowseService)_so.servant).findContentDescriptions(contentType,
                                location),
                                _orb());
                        return $result;
                    } catch (Throwable ex2) {
                        // The exception is copied before being tested.
                        Throwable ex =
                            (Throwable)Util.copyObject(ex2, _orb());
                        if (ex instanceof RecoverableException)
                            throw (RecoverableException)ex;
                        else throw Util.wrapException(ex);
                    } finally {
                        // Returns the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes every throwable through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches one ContentFile view by int id, with the two-level try layout.
     */
    public ContentFile findContentFile(int id) throws
        RemoteException, RecoverableException {
        try {
            while(true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    // Outer try: system-exception mapping.
                    try {
                        // Inner try: reply handling and release.
                        try {
                            org.omg.CORBA.portable.OutputStream _out =
                                _request("findContentFile", true);
                            // The id goes out as an IDL long.
                            _out.write_long(id);
                            _in = (InputStream)_invoke(_out);
                            // The reply is one ContentFile value, read with its class.
                            ContentFile $result =
                                (ContentFile)_in.read_value(class$com$teldelor$pension$content$view$ContentFile != null ? class$com$teldelor$pension$content$view$ContentFile : (class$com$teldelor$pension$content$view$ContentFile =
                                    class$(
                                        "com.teldelor.pension.content.view.ContentFile")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException e) {
                            // The exception reply becomes the stream to release.
                            _in = (InputStream)e.getInputStream();
                            String _id = _in.read_string();
                            // Only RecoverableException is mapped to a typed exception.
                            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)_in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else throw new UnexpectedException(_id);
                        } catch (RemarshalException e) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            // Releases the reply.
                            _releaseReply(_in);
                        }
                    } catch (SystemException ex$0) {
                        // System exceptions become RemoteException.
                        throw Util.mapSystemException(ex$0);
                    }
                }
                else {
                    // Borrows the servant for findContentFile.
                    ServantObject _so =
                        _servant_preinvoke("findContentFile",
                            class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService =
                                class$("com.teldelor.pension.content.service.BrowseService")));
                    // No servant: loop again.
                    if (_so == null) continue;
                    try {
                        // Only the result needs copying; id is a primitive.
                        ContentFile $result =
                            (ContentFile)Util.copyObject(((BrowseService)_so.servant).findContentFile(id),
                                _orb());
                        return $result;
                    } catch (Throwable ex2) {
                        // The exception is copied before being tested.
                        Throwable ex =
                            (Throwable)Util.copyObject(ex2, _orb());
                        if (ex instanceof RecoverableException)
                            throw (RecoverableException)ex;
                        else throw Util.wrapException(ex);
                    } finally {
                        // Returns the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes every throwable through unchanged.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Lists the ContentFile views of a content group. Class literals replace the cached Class
     * fields and there is no outer throwable wrapper; the local branch comes first.
     */
    public ContentFile[] findContentFilesByGroupId(int contentGroupId) throws RemoteException, RecoverableException {

        while (true) {
            // Local case first; a null servant or a remarshal loops back here.
            if (Util.isLocal(this)) {
                // BrowseService.class names the same class the cached field would hold.
                ServantObject _so = _servant_preinvoke("findContentFilesByGroupId", BrowseService.class);
                if (_so == null) {
                    // No servant: loop again.
                    continue;
                }
                try {
                    ContentFile[] _result;
                    BrowseService _servant = (BrowseService) _so.servant;
                    // The group id is a primitive; only the returned array is copied.
                    _result = (ContentFile[]) Util.copyObject(_servant.findContentFilesByGroupId(contentGroupId), _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable ex2 = ex;
                    // The thrown object is copied before it is tested.
                    ex2 = (Throwable) Util.copyObject(ex2, _orb());
                    if (ex2 instanceof RecoverableException) {
                        // RecoverableException keeps its type; everything else is wrapped.
                        throw (RecoverableException) ex2;
                    }

                    throw Util.wrapException(ex2);
                } finally {
                    // Returns the servant to the ORB.
                    _servant_postinvoke(_so);
                }
            }
            // Reached only when isLocal was false, since every exit of the local block returns,
            // throws or continues.
            InputStream _is = null;
            // Outer try: maps system exceptions from every remote step.
            try {
                // Inner try: result, user exception, remarshal and reply release.
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("findContentFilesByGroupId", true);
                    // The group id goes out as an IDL long.
                    _os.write_long(contentGroupId);
                    _is = (InputStream) _invoke(_os);
                    // ContentFile[].class is the same class the cached array field would hold.
                    ContentFile[] result = (ContentFile[]) _is.read_value(ContentFile[].class);
                    return (result);
                } catch (ApplicationException _exception) {
                    // The exception reply becomes the stream to release.
                    _is = (InputStream) _exception.getInputStream();
                    // Repository id of the thrown exception.
                    String _exception_id = _is.read_string();

                    // Only RecoverableException is unmarshalled as a typed exception.
                    if (_exception_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        throw (RecoverableException) _is.read_value(RecoverableException.class);
                    }
                    // Other ids become UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // The inner finally releases the reply before the loop retries.
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                // System exceptions become RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Lists the ContentGroup views under a parent group, with the same local-first loop and class
     * literals as findContentFilesByGroupId.
     */
    public ContentGroup[] findContentGroupsByParentId(int contentGroupId) throws RemoteException, RecoverableException {
        while (true) {
            if (Util.isLocal(this)) {
                // Borrows the servant for findContentGroupsByParentId.
                ServantObject _so = _servant_preinvoke("findContentGroupsByParentId", BrowseService.class);
                if (_so == null) {
                    // No servant: loop again.
                    continue;
                }
                try {
                    ContentGroup[] _result;
                    BrowseService _servant = (BrowseService) _so.servant;
                    // Only the returned array is copied; the id is a primitive.
                    _result = (ContentGroup[]) Util.copyObject(_servant.findContentGroupsByParentId(contentGroupId), _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable ex2 = ex;
                    // The exception is copied before being tested.
                    ex2 = (Throwable) Util.copyObject(ex2, _orb());
                    if (ex2 instanceof RecoverableException) {
                        // The declared checked type is rethrown as is.
                        throw (RecoverableException) ex2;
                    }

                    // Everything else is wrapped.
                    throw Util.wrapException(ex2);
                } finally {
                    // Returns the servant.
                    _servant_postinvoke(_so);
                }
            }
            // Reached only when the target is not in-process.
            InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("findContentGroupsByParentId", true);
                    // The id goes out as an IDL long.
                    _os.write_long(contentGroupId);
                    _is = (InputStream) _invoke(_os);
                    // The reply is read as ContentGroup[].
                    ContentGroup[] result = (ContentGroup[]) _is.read_value(ContentGroup[].class);
                    return (result);
                } catch (ApplicationException _exception) {
                    _is = (InputStream) _exception.getInputStream();
                    // Repository id of the thrown exception.
                    String _exception_id = _is.read_string();

                    // Only RecoverableException is unmarshalled as a typed exception.
                    if (_exception_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        throw (RecoverableException) _is.read_value(RecoverableException.class);
                    }
                    // Other ids become UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // Retry after the reply is released.
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                // System exceptions become RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Lists Content for a restriction code, with the local-first loop and class literals.
     */
    public Content[] findContentsByRestrictionCode(String restrictionCode) throws RemoteException, RecoverableException {
        while (true) {
            if (Util.isLocal(this)) {
                // Borrows the servant for findContentsByRestrictionCode.
                ServantObject _so = _servant_preinvoke("findContentsByRestrictionCode", BrowseService.class);
                if (_so == null) {
                    // No servant: loop again.
                    continue;
                }
                try {
                    Content[] _result;
                    BrowseService _servant = (BrowseService) _so.servant;
                    // The String argument goes to the servant uncopied; only the returned array is
                    // copied.
                    _result = (Content[]) Util.copyObject(_servant.findContentsByRestrictionCode(restrictionCode), _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable ex2 = ex;
                    // The exception is copied before being tested.
                    ex2 = (Throwable) Util.copyObject(ex2, _orb());
                    if (ex2 instanceof RecoverableException) {
                        // The declared checked type is rethrown as is.
                        throw (RecoverableException) ex2;
                    }

                    // Everything else is wrapped.
                    throw Util.wrapException(ex2);
                } finally {
                    // Returns the servant.
                    _servant_postinvoke(_so);
                }
            }
            // Reached only when the target is not in-process.
            InputStream _is = null;
            try {
                try {
                    // A CORBA_2_3 OutputStream is needed here because write_value with a class
                    // argument is defined on it.
                    OutputStream _os = (OutputStream) _request("findContentsByRestrictionCode", true);
                    // The code travels as a value tagged with String.class.
                    _os.write_value(restrictionCode, String.class);
                    _is = (InputStream) _invoke(_os);
                    // The reply is read as Content[].
                    Content[] result = (Content[]) _is.read_value(Content[].class);
                    return (result);
                } catch (ApplicationException _exception) {
                    _is = (InputStream) _exception.getInputStream();
                    // Repository id of the thrown exception.
                    String _exception_id = _is.read_string();

                    // Only RecoverableException is unmarshalled as a typed exception.
                    if (_exception_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        throw (RecoverableException) _is.read_value(RecoverableException.class);
                    } // end if, read exception

                    // Other ids become UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // Retry after the reply is released.
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                // System exceptions become RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Lists Content carrying one tag. It declares only RemoteException, so both paths turn every
     * failure into a RemoteException or an unchecked exception.
     */
    public Content[] findContentsForTag(MetaTag metaTag) throws RemoteException {
        while (true) {
            if (Util.isLocal(this)) {
                // Borrows the servant for findContentsForTag.
                ServantObject _so = _servant_preinvoke("findContentsForTag", BrowseService.class);
                if (_so == null) {
                    // No servant: loop again.
                    continue;
                }
                try {
                    Content[] _result;
                    // The tag is copied so the servant cannot change the caller's MetaTag.
                    MetaTag arg0Copy = (MetaTag) Util.copyObject(metaTag, _orb());
                    BrowseService _servant = (BrowseService) _so.servant;
                    // The result array is copied before being returned.
                    _result = (Content[]) Util.copyObject(_servant.findContentsForTag(arg0Copy), _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable ex2 = ex;
                    // Every servant exception is copied and wrapped; no checked type is let
                    // through as is.
                    throw Util.wrapException((Throwable) Util.copyObject(ex2, _orb()));
                } finally {
                    // Returns the servant.
                    _servant_postinvoke(_so);
                }
            }
            // Reached only when the target is not in-process.
            InputStream _is = null;
            try {
                try {
                    OutputStream _os = (OutputStream) _request("findContentsForTag", true);
                    // The tag is sent as a value tagged with MetaTag.class.
                    _os.write_value(metaTag, MetaTag.class);
                    _is = (InputStream) _invoke(_os);
                    // The reply is read as Content[].
                    Content[] result = (Content[]) _is.read_value(Content[].class);
                    return (result);
                } catch (ApplicationException _exception) {
                    _is = (InputStream) _exception.getInputStream();
                    // The id is read so it can become the message below.
                    String _exception_id = _is.read_string();

                    // With no checked user exception declared, every id is reported as
                    // UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // Retry after the reply is released.
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                // System exceptions become RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Lists Content for one tag and a content type; it declares only RemoteException and keeps the
     * retry loop.
     */
    public Content[] findContentsForTags(MetaTag tag, ContentType contentType) throws RemoteException {
        while (true) {
            // Remote branch first.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                // Outer try: system-exception mapping.
                try {
                    // Inner try: result, user exception, remarshal and reply release.
                    try {
                        // Overload naming: the MetaTag and ContentType parameter names keep this
                        // apart from the findContentsForTags(MetaTag[]) overload.
                        OutputStream out = (OutputStream) _request("findContentsForTags__com_teldelor_pension_content_valueobject_MetaTag__com_teldelor_pension_content_valueobject_ContentType", true);
                        // Wire order is tag, then contentType.
                        out.write_value(tag, class$com$teldelor$pension$content$valueobject$MetaTag == null ? (class$com$teldelor$pension$content$valueobject$MetaTag = class$("com.teldelor.pension.content.valueobject.MetaTag")) : class$com$teldelor$pension$content$valueobject$MetaTag);
                        out.write_value(contentType, class$com$teldelor$pension$content$valueobject$ContentType == null ? (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")) : class$com$teldelor$pension$content$valueobject$ContentType);
                        in = (InputStream) _invoke(out);
                        // The reply is read as Content[].
                        return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content == null ? (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) : array$Lcom$teldelor$pension$content$valueobject$Content);
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream();
                        // Repository id of the thrown exception.
                        String _id = in.read_string();
                        // Every id becomes UnexpectedException, since no checked user exception is
                        // declared.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // retry the request
                    } finally {
                        // Releases the reply; after a remarshal the loop then sends the request
                        // again.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // System exceptions become RemoteException.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Borrows the servant under the mangled name.
                ServantObject _so = _servant_preinvoke("findContentsForTags__com_teldelor_pension_content_valueobject_MetaTag__com_teldelor_pension_content_valueobject_ContentType", class$com$teldelor$pension$content$service$BrowseService == null ? (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")) : class$com$teldelor$pension$content$service$BrowseService);
                // When the servant is null this block is skipped and the loop asks isLocal again.
                if (_so != null) {
                    try {
                        // The tag and the content type are copied together.
                        Object[] copies = Util.copyObjects(new Object[]{tag, contentType}, _orb());
                        MetaTag tag_copy = (MetaTag) copies[0];
                        ContentType contentType_copy = (ContentType) copies[1];
                        // The result array is copied before being returned.
                        return (Content[]) Util.copyObject(((BrowseService) _so.servant).findContentsForTags(tag_copy, contentType_copy), _orb());
                    } catch (Throwable ex) {
                        // The exception is copied and always wrapped.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Returns the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Lists Content matching an array of tags; declares only RemoteException.
     */
    public Content[] findContentsForTags(MetaTag[] tags) throws RemoteException {
        while (true) {
            // Remote branch first.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                // Outer try: system-exception mapping.
                try {
                    // Inner try: reply handling and release.
                    try {
                        // Boxed-sequence naming separates this overload from
                        // findContentsForTags(MetaTag, ContentType).
                        OutputStream out = (OutputStream) _request("findContentsForTags__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag", true);
                        // The array is sent as one value tagged with the MetaTag[] class.
                        out.write_value(cast_array(tags), array$Lcom$teldelor$pension$content$valueobject$MetaTag == null ? (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;")) : array$Lcom$teldelor$pension$content$valueobject$MetaTag);
                        in = (InputStream) _invoke(out);
                        // The reply is read as Content[].
                        return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content == null ? (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) : array$Lcom$teldelor$pension$content$valueobject$Content);
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream();
                        // Repository id of the thrown exception.
                        String _id = in.read_string();
                        // Every id becomes UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // retry the request
                    } finally {
                        // Releases the reply before leaving or retrying.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // System exceptions become RemoteException.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Borrows the servant under the boxed-sequence name.
                ServantObject _so = _servant_preinvoke("findContentsForTags__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag", class$com$teldelor$pension$content$service$BrowseService == null ? (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")) : class$com$teldelor$pension$content$service$BrowseService);
                // A null servant skips this block and the loop repeats.
                if (_so != null) {
                    try {
                        // A single argument, so copyObject on the array gives the servant its own
                        // array and MetaTag objects.
                        MetaTag[] tags_copy = (MetaTag[]) Util.copyObject(tags, _orb());
                        // The result array is copied before being returned.
                        return (Content[]) Util.copyObject(((BrowseService) _so.servant).findContentsForTags(tags_copy), _orb());
                    } catch (Throwable ex) {
                        // The exception is copied and always wrapped.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Returns the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Looks up cross content for a String value and a location, with the retry loop.
     */
    public Content[] findCrossContent(String value, Location location) throws RemoteException, RecoverableException {
        while (true) {
            // Remote branch first.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                // Outer try: system-exception mapping.
                try {
                    // Inner try: reply handling and release.
                    try {
                        // java.lang.String parameters appear as CORBA_WStringValue in overloaded
                        // operation names, so this name encodes (String, Location).
                        OutputStream out = (OutputStream) _request("findCrossContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location", true);
                        // The String is written as a value tagged with the cached String class.
                        out.write_value(value, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        out.write_value(location, class$com$teldelor$pension$content$valueobject$Location == null ? (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")) : class$com$teldelor$pension$content$valueobject$Location);
                        in = (InputStream) _invoke(out);
                        // The reply is read as Content[].
                        return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content == null ? (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) : array$Lcom$teldelor$pension$content$valueobject$Content);
                    } catch (ApplicationException _ex) {
                        in = (InputStream) _ex.getInputStream();
                        // Repository id of the thrown exception.
                        String _id = in.read_string();
                        // RecoverableException is unmarshalled as the declared type.
                        if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException == null ? (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")) : class$com$teldelor$pension$content$RecoverableException);
                        }
                        // Other ids become UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // retry the request
                    } finally {
                        // Releases the reply; after a remarshal the loop sends the request again.
                        _releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // System exceptions become RemoteException.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Borrows the servant under the WStringValue name.
                ServantObject _so = _servant_preinvoke("findCrossContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location", class$com$teldelor$pension$content$service$BrowseService == null ? (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")) : class$com$teldelor$pension$content$service$BrowseService);
                // A null servant skips this block and the loop repeats.
                if (_so != null) {
                    try {
                        // value and location are copied together.
                        Object[] copies = Util.copyObjects(new Object[]{value, location}, _orb());
                        String value_copy = (String) copies[0];
                        Location location_copy = (Location) copies[1];
                        // The result array is copied before being returned.
                        return (Content[]) Util.copyObject(((BrowseService) _so.servant).findCrossContent(value_copy, location_copy), _orb());
                    } catch (Throwable ex) {
                        // The exception is copied before being tested.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // The declared checked type is rethrown as is; others are wrapped.
                        if (exCopy instanceof RecoverableException) {
                            throw (RecoverableException) exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Returns the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
        }
    }

    /**
     * Overload of findCrossContent with a trailing boolean; retries are recursive calls and there
     * is no outer throwable wrapper.
     */
    @Override
    public Content[] findCrossContent(java.lang.String title, Location location, boolean useDraft)
            throws RemoteException, com.teldelor.pension.content.RecoverableException {
        // Remote branch first.
        if (!Util.isLocal(this)) {
            OutputStream out = null;
            // Released by the finally block whichever way the call ends.
            InputStream in = null;

            try {
                // The name ends in __boolean, which is what separates it from the two-argument
                // overload.
                out = (OutputStream) _request("findCrossContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__boolean", true);

                // title goes out as a String value, then location, then the flag.
                out.write_value(title, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(location, (class$com$teldelor$pension$content$valueobject$Location != null) ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                // The primitive flag is written last, matching the name suffix.
                out.write_boolean(useDraft);
                in = (InputStream) _invoke(out);
                // The reply is read as Content[].
                return (Content[]) in.read_value((array$Lcom$teldelor$pension$content$valueobject$Content != null) ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
            } catch (ApplicationException ex) {
                // Nested so that a SystemException while reading the exception reply is mapped
                // here.
                try {
                    in = (InputStream) ex.getInputStream();
                    // Repository id of the thrown exception.
                    String id = in.read_string();

                    // RecoverableException id yields that exception; others yield
                    // UnexpectedException.
                    if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                        throw (com.teldelor.pension.content.RecoverableException) in.read_value((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                    else
                        throw new UnexpectedException(id);
                } catch (SystemException sysEx) {
                    // Maps a system failure met while decoding the exception reply.
                    throw Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Retries with the original arguments as a nested call.
                return findCrossContent(title, location, useDraft);
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions from the normal path.
                throw Util.mapSystemException(ex);
            } finally {
                // Releases the reply after the outcome is settled.
                _releaseReply(in);
            }
        } else {
            // Borrows the servant for this overload.
            ServantObject so = _servant_preinvoke("findCrossContent__CORBA_WStringValue__com_teldelor_pension_content_valueobject_Location__boolean", (class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
            // No servant: retry by recursion.
            if (so == null)
                return findCrossContent(title, location, useDraft);
            try {
                // title and location are copied together; useDraft is a primitive.
                java.lang.Object[] params = Util.copyObjects(new java.lang.Object[] { title, location }, _orb());
                java.lang.String title2 = (java.lang.String) params[0];
                Location location2 = (Location) params[1];
                // The servant runs on the copies.
                Content[] result = ((BrowseService) so.servant).findCrossContent(title2, location2, useDraft);
                // The result is copied before reaching the caller.
                return (Content[]) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The exception is copied before being tested.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject((Object) ex, _orb());
                // The declared checked type is rethrown as is; others are wrapped.
                if (exCopy instanceof com.teldelor.pension.content.RecoverableException)
                    throw (com.teldelor.pension.content.RecoverableException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Returns the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Lists cross-content files for a group id; retries are recursive calls.
     */
    @Override
    public ContentFile[] findCrossContentFilesByGroupId(int groupId)
            throws RemoteException, com.teldelor.pension.content.RecoverableException {
        // Remote branch first.
        if (!Util.isLocal(this)) {
            OutputStream out = null;
            InputStream in = null;

            try {
                // Plain name: this method is not overloaded.
                out = (OutputStream) _request("findCrossContentFilesByGroupId", true);

                // The group id goes out as an IDL long.
                out.write_long(groupId);
                in = (InputStream) _invoke(out);
                // The reply is read as ContentFile[] with the cached array class.
                return (ContentFile[]) in.read_value((array$Lcom$teldelor$pension$content$view$ContentFile != null) ? array$Lcom$teldelor$pension$content$view$ContentFile : (array$Lcom$teldelor$pension$content$view$ContentFile = class$("[Lcom.teldelor.pension.content.view.ContentFile;")));
            } catch (ApplicationException ex) {
                // Nested for system-exception mapping during exception decoding.
                try {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();

                    // RecoverableException id yields that exception; others yield
                    // UnexpectedException.
                    if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                        throw (com.teldelor.pension.content.RecoverableException) in.read_value((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                    else
                        throw new UnexpectedException(id);
                } catch (SystemException sysEx) {
                    // Maps a system failure while reading the exception reply.
                    throw Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Nested retry with the same id.
                return findCrossContentFilesByGroupId(groupId);
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions from the normal path.
                throw Util.mapSystemException(ex);
            } finally {
                // Releases the reply.
                _releaseReply(in);
            }
        } else {
            // Borrows the servant for this operation.
            ServantObject so = _servant_preinvoke("findCrossContentFilesByGroupId", (class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
            // No servant: retry by recursion.
            if (so == null)
                return findCrossContentFilesByGroupId(groupId);
            try {
                // No argument copy is needed because the only argument is a primitive.
                ContentFile[] result = ((BrowseService) so.servant).findCrossContentFilesByGroupId(groupId);
                // The result array is copied before being returned.
                return (ContentFile[]) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The exception is copied before being tested.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject((Object) ex, _orb());
                // The declared checked type is rethrown as is; others are wrapped.
                if (exCopy instanceof com.teldelor.pension.content.RecoverableException)
                    throw (com.teldelor.pension.content.RecoverableException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Returns the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches home-page descriptions for a draft flag, a content type and a location; retries are
     * recursive calls.
     */
    @Override
    public ContentDescription[] findForHomePage(boolean useDraft, ContentType type, Location location)
            throws RemoteException, com.teldelor.pension.content.RecoverableException {
        // Remote branch first.
        if (!Util.isLocal(this)) {
            OutputStream out = null;
            InputStream in = null;

            try {
                // Plain operation name, as there is a single findForHomePage.
                out = (OutputStream) _request("findForHomePage", true);

                // The flag leads, then type and location, in signature order.
                out.write_boolean(useDraft);
                out.write_value(type, (class$com$teldelor$pension$content$valueobject$ContentType != null) ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                out.write_value(location, (class$com$teldelor$pension$content$valueobject$Location != null) ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                in = (InputStream) _invoke(out);
                // The reply is read as ContentDescription[].
                return (ContentDescription[]) in.read_value((array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null) ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription : (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
            } catch (ApplicationException ex) {
                // Nested for system-exception mapping during exception decoding.
                try {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();

                    // RecoverableException id yields that exception; others yield
                    // UnexpectedException.
                    if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                        throw (com.teldelor.pension.content.RecoverableException) in.read_value((class$com$teldelor$pension$content$RecoverableException != null) ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                    else
                        throw new UnexpectedException(id);
                } catch (SystemException sysEx) {
                    // Maps a system failure while reading the exception reply.
                    throw Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Nested retry with the original arguments.
                return findForHomePage(useDraft, type, location);
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps system exceptions from the normal path.
                throw Util.mapSystemException(ex);
            } finally {
                // Releases the reply.
                _releaseReply(in);
            }
        } else {
            // Borrows the servant for findForHomePage.
            ServantObject so = _servant_preinvoke("findForHomePage", (class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
            // No servant: retry by recursion.
            if (so == null)
                return findForHomePage(useDraft, type, location);
            try {
                // type and location are copied together; useDraft is a primitive.
                java.lang.Object[] params = Util.copyObjects(new java.lang.Object[] { type, location }, _orb());
                ContentType type2 = (ContentType) params[0];
                Location location2 = (Location) params[1];
                // The servant runs on the copies.
                ContentDescription[] result = ((BrowseService) so.servant).findForHomePage(useDraft, type2, location2);
                // The result is copied before being returned.
                return (ContentDescription[]) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The exception is copied before being tested.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject((Object) ex, _orb());
                // The declared checked type is rethrown as is; others are wrapped.
                if (exCopy instanceof com.teldelor.pension.content.RecoverableException)
                    throw (com.teldelor.pension.content.RecoverableException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Returns the servant.
                _servant_postinvoke(so);
            }
        }
    }

    /**
	 * Finds the image sets for a given image code.
	 * @param imgCode the image code.
	 * @return the image sets.
	 * @throws RemoteException if the call fails.
	 */
    public ImageSet[] findImageSets(String imgCode) throws RemoteException
    {
        // Every throwable leaves through rethrow$ unchanged. The explicit ObjectImpl casts below
        // always succeed because Stub extends ObjectImpl.
        try {
            // Remarshal and a null servant both continue this loop.
            while (true) {
                // Remote branch; every path out of it returns, throws or continues, so the servant
                // code after it runs only for a local target.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    // Outer try: system-exception mapping, with the finally releasing the reply.
                    try {
                        // Inner try: result, user exception and remarshal.
                        try {
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("findImageSets", true);
                            // The image code goes out as a String value.
                            out.write_value(imgCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            // The reply is read as ImageSet[].
                            return (ImageSet[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$ImageSet != null ? array$Lcom$teldelor$pension$content$valueobject$ImageSet : (array$Lcom$teldelor$pension$content$valueobject$ImageSet = class$("[Lcom.teldelor.pension.content.valueobject.ImageSet;")));
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // The variable holds the repository id of the thrown exception, not an
                            // exception.
                            String e = in.read_string();
                            // With only RemoteException declared, every id becomes
                            // UnexpectedException.
                            throw new UnexpectedException(e);
                        }
                        catch (RemarshalException ex) {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        // System exceptions become RemoteException.
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                }
                // Reached only for a local target.
                ServantObject so = ((ObjectImpl) this)._servant_preinvoke("findImageSets", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                // No servant: loop again.
                if (so == null)
                    continue;
                try {
                    // The String argument goes to the servant uncopied; the result array is
                    // copied.
                    return (ImageSet[]) Util.copyObject(((BrowseService) so.servant).findImageSets(imgCode), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    // The exception is copied and then always wrapped.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    // No checked user exception is declared, so nothing is rethrown as is.
                    throw Util.wrapException(ex2);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Passes every throwable through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
	 * Finds the most recent contents of a given content type.
	 * @param contentType the content type.
	 * @param days the number sent with the request.
	 * @param location the content location.
	 * @return the content descriptions.
	 * @throws RecoverableException if the service reports one.
	 * @throws RemoteException if the call fails.
	 */
    public ContentDescription[] findMostRecent(ContentType contentType, int days, Location location) throws RemoteException, RecoverableException
    {
        // Same loop layout as findImageSets, with a RecoverableException mapping and the
        // ObjectImpl casts.
        try {
            while (true) {
                // Remote branch; it always returns, throws or continues, so the servant code after
                // it runs only for a local target.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    // Outer try: system-exception mapping and reply release.
                    try {
                        // Inner try: result, user exception and remarshal.
                        try {
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("findMostRecent", true);
                            // Wire order is contentType, days, location, as in the signature.
                            out.write_value(contentType, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                            // days is a primitive int, written as an IDL long between the two
                            // values.
                            out.write_long(days);
                            out.write_value(location, class$com$teldelor$pension$content$valueobject$Location != null ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            // The reply is read as ContentDescription[].
                            return (ContentDescription[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription : (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // Holds the repository id of the thrown exception.
                            String e = in.read_string();
                            // RecoverableException is unmarshalled as the declared type.
                            if (e.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            // Other ids become UnexpectedException.
                            throw new UnexpectedException(e);
                        }
                        catch (RemarshalException ex) {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        // System exceptions become RemoteException.
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                }
                // Reached only for a local target.
                ServantObject so = ((ObjectImpl) this)._servant_preinvoke("findMostRecent", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                // No servant: loop again.
                if (so == null)
                    continue;
                try {
                    // contentType and location are gathered so one copyObjects call copies them
                    // together.
                    Object copy[] = new Object[2];
                    copy[0] = contentType;
                    copy[1] = location;
                    // The array is replaced by its copy.
                    copy = Util.copyObjects(copy, ((ObjectImpl) this)._orb());
                    // days is passed directly between the two copies; the result is copied back.
                    return (ContentDescription[]) Util.copyObject(((BrowseService) so.servant).findMostRecent((ContentType) copy[0], days, (Location) copy[1]), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    // The exception is copied before being tested.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    // The declared checked type is rethrown as is; others are wrapped.
                    if (ex2 instanceof RecoverableException)
                        throw (RecoverableException) ex2;
                    throw Util.wrapException(ex2);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Passes every throwable through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
	 * Finds the plan feature topics of a given content type.
	 * @param contentType the content type.
	 * @param location the location.
	 * @return the contents.
	 * @throws RecoverableException if the service reports one.
	 * @throws RemoteException if the call fails.
	 */
    public Content[] findPFTopics(ContentType contentType, Location location) throws RemoteException, RecoverableException
    {
        // Same loop layout as findMostRecent, for a content type and a location.
        try {
            while (true) {
                // Remote branch; every exit returns, throws or continues.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    // Outer try: system-exception mapping and reply release.
                    try {
                        // Inner try: result, user exception and remarshal.
                        try {
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("findPFTopics", true);
                            // contentType first, then location.
                            out.write_value(contentType, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
                            out.write_value(location, class$com$teldelor$pension$content$valueobject$Location != null ? class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            // The reply is read as Content[].
                            return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                        }
                        catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // Holds the repository id of the thrown exception.
                            String e = in.read_string();
                            // RecoverableException is unmarshalled as the declared type.
                            if (e.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            // Other ids become UnexpectedException.
                            throw new UnexpectedException(e);
                        }
                        catch (RemarshalException ex) {
                            // the ORB asks for the request to be sent again
                            continue;
                        }
                    }
                    catch (SystemException ex) {
                        // System exceptions become RemoteException.
                        throw Util.mapSystemException(ex);
                    }
                    finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                }
                // Reached only for a local target.
                ServantObject so = ((ObjectImpl) this)._servant_preinvoke("findPFTopics", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
                // No servant: loop again.
                if (so == null)
                    continue;
                try {
                    // Both object arguments go into one array for a joint copy.
                    Object copy[] = new Object[2];
                    copy[0] = contentType;
                    copy[1] = location;
                    // The array is replaced by its copy.
                    copy = Util.copyObjects(copy, ((ObjectImpl) this)._orb());
                    // The servant runs on the copies and its result is copied back.
                    return (Content[]) Util.copyObject(((BrowseService) so.servant).findPFTopics((ContentType) copy[0], (Location) copy[1]), ((ObjectImpl) this)._orb());
                }
                catch (Throwable ex) {
                    // The exception is copied before being tested.
                    Throwable ex2 = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                    // The declared checked type is rethrown as is; others are wrapped.
                    if (ex2 instanceof RecoverableException)
                        throw (RecoverableException) ex2;
                    throw Util.wrapException(ex2);
                }
                finally {
                    ((ObjectImpl) this)._servant_postinvoke(so);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Passes every throwable through unchanged.
            throw rethrow$(undeclared$);
        }
    }

  /* 
   * @see com.teldelor.pension.content.service.BrowseService#findQualifiedContents(com.teldelor.pension.content.valueobject.MetaTag[], com.teldelor.pension.content.valueobject.ContentType, int)
   */
  public Content[] findQualifiedContents(MetaTag[] tags, ContentType contentType,
      int number) throws java.rmi.RemoteException, RecoverableException {
    // Sends a tag array, a content type and an int count; the local branch comes first in the
    // loop.
    try {
      while (true) {
        // Local case first; a null servant or a remarshal loops back here.
        if (Util.isLocal(this)) {
          ServantObject servantobject = _servant_preinvoke(
              "findQualifiedContents",
              (class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService
                  : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
          // No servant: loop again.
          if (servantobject == null)
            continue;
          try {
            // The tag array and the content type are copied together; number is a primitive.
            java.lang.Object copies[] = Util.copyObjects(new java.lang.Object[] {
                tags, contentType}, _orb());
            MetaTag[] tagsCopy = (MetaTag[]) copies[0];
            ContentType contentTypeCopy = (ContentType) copies[1];
            // The servant result is copied before being returned.
            return (Content[]) Util
                .copyObject(((BrowseService) servantobject.servant)
                    .findQualifiedContents(tagsCopy, contentTypeCopy, number),  _orb());
          } catch (Throwable throwable) {
            // The exception is copied before being tested.
            Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
            // The declared checked type is rethrown as is; others are wrapped.
            if (copied instanceof RecoverableException)
              throw (RecoverableException) copied;
            throw Util.wrapException(copied);
          } finally {
            // Returns the servant.
            _servant_postinvoke(servantobject);
          }
        }

        // Typed as the portable stream because _invoke returns that type; it is cast where
        // read_value(Class) is needed.
        org.omg.CORBA.portable.InputStream inputstream = null;
        // Outer try: system-exception mapping and reply release.
        try {
          // Inner try: result, user exception and remarshal.
          try {
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                "findQualifiedContents", true);
            // Wire order is tags, contentType, number.
            outputstream.write_value(cast_array(tags),
                (array$Lcom$teldelor$pension$content$valueobject$MetaTag != null) ? array$Lcom$teldelor$pension$content$valueobject$MetaTag : 
                    (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
            outputstream.write_value(contentType,
                (class$com$teldelor$pension$content$valueobject$ContentType != null)?class$com$teldelor$pension$content$valueobject$ContentType:(class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));  
            // The count goes last as an IDL long.
            outputstream.write_long(number);
            inputstream = _invoke(outputstream);
            // The reply is read as Content[] through the CORBA_2_3 stream.
            return (Content[]) ((org.omg.CORBA_2_3.portable.InputStream) inputstream)
                .read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content :
                    (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
          } catch (ApplicationException applicationexception) {
            // The exception reply replaces the stream so the finally block releases it.
            inputstream = applicationexception
                .getInputStream();
            // Repository id of the thrown exception.
            String s = inputstream.read_string();
            // The test is inverted compared with the other methods, but the outcome is the same:
            // an unknown id becomes UnexpectedException and the RecoverableException id yields
            // that exception.
            if (!s
                .equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
              throw new UnexpectedException(s);
            } else {
              // The value after the id is the exception itself.
              RecoverableException e = (RecoverableException) ((org.omg.CORBA_2_3.portable.InputStream) inputstream)
                  .read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException :
                   (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
              throw e;
            }
          } catch (RemarshalException remarshalexception) {
            // Retry after the finally block releases the reply.
            continue;
          }
        } catch (SystemException systemexception) {
          // System exceptions become RemoteException.
          throw Util.mapSystemException(systemexception);
        } finally {
          // Null-safe release of the reply.
          _releaseReply(inputstream);
        }
      }
    } catch (Throwable thrown) {
      // Passes every throwable through unchanged.
      throw rethrow$(thrown);
    }
  }

  /* 
   * @see com.teldelor.pension.content.service.BrowseService#findRankedByMetaTag(com.teldelor.pension.content.valueobject.MetaTag[], com.teldelor.pension.content.valueobject.MetaTag[], int[], com.teldelor.pension.content.valueobject.Location, int)
   */
  public ContentDescription[] findRankedByMetaTag(MetaTag[] firstTags,
      MetaTag[] secondTags, int[] numbers, Location location, int number)
      throws java.rmi.RemoteException, RecoverableException {
    // First findRankedByMetaTag overload: two tag arrays, an int array, a location and an int
    // count; local branch first.
    try {
      while (true) {
        // Local case first; a null servant or remarshal loops back.
        if (Util.isLocal(this)) {
          // Worked example of the naming rule: MetaTag[] appears twice as ..._seq1_MetaTag, int[]
          // as org_omg_boxedRMI_seq1_long and the trailing int as __long, so this name differs
          // from the two overloads ending in ContentType.
          ServantObject servantobject = _servant_preinvoke(
              "findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__long",
              (class$com$teldelor$pension$content$service$BrowseService != null) ? class$com$teldelor$pension$content$service$BrowseService
                  : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
          // No servant: loop again.
          if (servantobject == null)
            continue;
          try {
            // The four object arguments are copied together, the int array included, so the
            // servant cannot change the caller's numbers; number is a primitive.
            java.lang.Object copies[] = Util.copyObjects(
                new java.lang.Object[] { firstTags, secondTags, numbers, location}, _orb());
            MetaTag[] firstTagsCopy = (MetaTag[]) copies[0];
            MetaTag[] secondTagsCopy = (MetaTag[])copies[1];
            int[] numbersCopy =(int[]) copies[2];
            Location locationCopy = (Location)copies[3];
            // The servant result is copied before being returned.
            return (ContentDescription[]) Util
                .copyObject(((BrowseService) servantobject.servant)
                    .findRankedByMetaTag(firstTagsCopy, secondTagsCopy, numbersCopy, locationCopy , number),  _orb());
          } catch (Throwable throwable) {
            // The exception is copied before being tested.
            Throwable copied = (Throwable) Util.copyObject(throwable, _orb());
            // The declared checked type is rethrown as is; others are wrapped.
            if (copied instanceof RecoverableException)
              throw (RecoverableException) copied;
            throw Util.wrapException(copied);
          } finally {
            // Returns the servant.
            _servant_postinvoke(servantobject);
          }
        }
        // Reached only when the target is not in-process.
        org.omg.CORBA.portable.InputStream inputstream = null;
        // Outer try: system-exception mapping and reply release.
        try {
          // Inner try: result, user exception and remarshal.
          try {
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                "findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__long", true);
            // Both tag arrays use the same MetaTag[] class, written in signature order.
            outputstream.write_value(cast_array(firstTags),
                (array$Lcom$teldelor$pension$content$valueobject$MetaTag != null) ? array$Lcom$teldelor$pension$content$valueobject$MetaTag :
                    (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
            outputstream.write_value(cast_array(secondTags),
                (array$Lcom$teldelor$pension$content$valueobject$MetaTag != null) ? array$Lcom$teldelor$pension$content$valueobject$MetaTag :
                   (array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
                  
            // The int array is sent as a value tagged with the int[] class, the boxed long
            // sequence in the name.
            outputstream.write_value(cast_array(numbers),
                (array$I != null)?array$I:(array$I = class$("[I")));
            outputstream.write_value(location, (class$com$teldelor$pension$content$valueobject$Location != null)?class$com$teldelor$pension$content$valueobject$Location : (class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location")));
            // The count is written last as an IDL long.
            outputstream.write_long(number);
            inputstream = _invoke(outputstream);
            // The reply is read as ContentDescription[].
            return (ContentDescription[]) ((org.omg.CORBA_2_3.portable.InputStream) inputstream)
                .read_value(
                    (array$Lcom$teldelor$pension$content$valueobject$ContentDescription != null) ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription :
                        (array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;")));
          } catch (ApplicationException applicationexception) {
            // The exception reply replaces the stream so it is released.
            inputstream = applicationexception
                .getInputStream();
            // Repository id of the thrown exception.
            String s = inputstream.read_string();
            // Unknown ids become UnexpectedException; the RecoverableException id yields that
            // exception.
            if (!s
                .equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
              throw new UnexpectedException(s);
            } else {
              RecoverableException e = (RecoverableException) ((org.omg.CORBA_2_3.portable.InputStream) inputstream)
                  .read_value((class$com$teldelor$pension$content$RecoverableException !=null ? class$com$teldelor$pension$content$RecoverableException :
                           (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
              throw e;
            }
          } catch (RemarshalException remarshalexception) {
            // Retry after the reply is released.
            continue;
          }
        } catch (SystemException systemexception) {
          // System exceptions become RemoteException.
          throw Util.mapSystemException(systemexception);
        } finally {
          // Null-safe release.
          _releaseReply(inputstream);
        }
      }
    } catch (Throwable thrown) {
      // Passes every throwable through unchanged.
      throw rethrow$(thrown);
    }
  }

	/**
	 * Overload ending in a ContentType instead of an int; remote branch first, no outer throwable
	 * wrapper, retries by looping.
	 */
	public ContentDescription[] findRankedByMetaTag(MetaTag[] _arg1, MetaTag[] _arg2, int[] _arg3, Location _arg4, ContentType _arg5) throws RemoteException, RecoverableException {
		while (true) {
			// Remote branch; every exit returns, throws or continues, so the code after it runs
			// only for a local target.
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					// The name ends in the ContentType part, separating it from the overload
					// ending in __long and from the one ending in ContentType__long.
					OutputStream outputstream = (OutputStream) _request("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_valueobject_ContentType", true);
					// Both tag arrays are written with the MetaTag[] class in signature order.
					outputstream.write_value(cast_array(_arg1), array$Lcom$teldelor$pension$content$valueobject$MetaTag == null ? array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;") : array$Lcom$teldelor$pension$content$valueobject$MetaTag);
					outputstream.write_value(cast_array(_arg2), array$Lcom$teldelor$pension$content$valueobject$MetaTag == null ? array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;") : array$Lcom$teldelor$pension$content$valueobject$MetaTag);
					// The int array is written as a value tagged with the int[] class.
					outputstream.write_value(cast_array(_arg3), array$I == null ? array$I = class$("[I") : array$I);
					outputstream.write_value(_arg4, class$com$teldelor$pension$content$valueobject$Location == null ? class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location") : class$com$teldelor$pension$content$valueobject$Location);
					// The ContentType comes last.
					outputstream.write_value(_arg5, class$com$teldelor$pension$content$valueobject$ContentType == null ? class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType") : class$com$teldelor$pension$content$valueobject$ContentType);
					inputstream = (InputStream) _invoke(outputstream);
					// The reply is read as ContentDescription[].
					return (ContentDescription[]) inputstream.read_value((array$Lcom$teldelor$pension$content$valueobject$ContentDescription == null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;") : array$Lcom$teldelor$pension$content$valueobject$ContentDescription));
				} catch (ApplicationException applicationexception) {
					// Nested so that a SystemException while reading the exception reply is mapped
					// here, since the sibling handler cannot catch what a catch clause throws.
					try {
						inputstream = (InputStream) applicationexception.getInputStream();
						// Repository id of the thrown exception.
						String s = inputstream.read_string();
						// RecoverableException is unmarshalled and rethrown as the declared type.
						if (s.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
							RecoverableException _ree = (RecoverableException) inputstream.read_value((class$com$teldelor$pension$content$RecoverableException == null ? class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException") : class$com$teldelor$pension$content$RecoverableException));
							throw _ree;
						}
						// Other ids become UnexpectedException.
						throw new UnexpectedException(s);
					} catch (SystemException systemexception) {
						// Maps a system failure during exception decoding.
						throw Util.mapSystemException(systemexception);
					}
				} catch (RemarshalException _rx) {
					// Retry after the finally block releases the reply.
					continue;
				} catch (SystemException systemexception) {
					// Maps system exceptions from the normal path.
					throw Util.mapSystemException(systemexception);
				} finally {
					// Null-safe release.
					_releaseReply(inputstream);
				}
			}
			// Reached only for a local target.
			ServantObject servantobject = _servant_preinvoke("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_valueobject_ContentType", (class$com$teldelor$pension$content$service$BrowseService == null ? class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService") : class$com$teldelor$pension$content$service$BrowseService));
			if (servantobject == null) {
				// No servant: loop again.
				continue;
			}
			try {
				// All five arguments are objects and are copied together.
				Object aobj[] = Util.copyObjects(new Object[]{_arg1, _arg2, _arg3, _arg4, _arg5}, _orb());
				// The parameters are overwritten with their copies; the method returns or throws
				// right after, so no later pass sends the copies instead.
				_arg1 = (MetaTag[]) aobj[0];
				_arg2 = (MetaTag[]) aobj[1];
				_arg3 = (int[]) aobj[2];
				_arg4 = (Location) aobj[3];
				_arg5 = (ContentType) aobj[4];
				// The servant runs on the copies and its result is copied back.
				return (ContentDescription[]) Util.copyObject(((BrowseService) servantobject.servant).findRankedByMetaTag(_arg1, _arg2, _arg3, _arg4, _arg5), _orb());
			} catch (Throwable throwable) {
				// The exception is copied before being tested.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				// The declared checked type is rethrown as is; others are wrapped.
				if (throwable1 instanceof RecoverableException) {
					throw (RecoverableException) throwable1;
				}
				throw Util.wrapException(throwable1);
			} finally {
				// Returns the servant.
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Overload adding an int after the ContentType; layout as in the previous overload.
	 */
	public ContentDescription[] findRankedByMetaTag(MetaTag[] _arg1, MetaTag[] _arg2, int[] _arg3, Location _arg4, ContentType _arg5, int i) throws RemoteException, RecoverableException {
		while (true) {
			// Remote branch; every exit returns, throws or continues.
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					// Same name as the previous overload plus __long for the trailing int.
					OutputStream outputstream = (OutputStream) _request("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_valueobject_ContentType__long", true);
					outputstream.write_value(cast_array(_arg1), array$Lcom$teldelor$pension$content$valueobject$MetaTag == null ? array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;") : array$Lcom$teldelor$pension$content$valueobject$MetaTag);
					outputstream.write_value(cast_array(_arg2), array$Lcom$teldelor$pension$content$valueobject$MetaTag == null ? array$Lcom$teldelor$pension$content$valueobject$MetaTag = class$("[Lcom.teldelor.pension.content.valueobject.MetaTag;") : array$Lcom$teldelor$pension$content$valueobject$MetaTag);
					// The int array is written with the int[] class.
					outputstream.write_value(cast_array(_arg3), array$I == null ? array$I = class$("[I") : array$I);
					outputstream.write_value(_arg4, class$com$teldelor$pension$content$valueobject$Location == null ? class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location") : class$com$teldelor$pension$content$valueobject$Location);
					outputstream.write_value(_arg5, class$com$teldelor$pension$content$valueobject$ContentType == null ? class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType") : class$com$teldelor$pension$content$valueobject$ContentType);
					// The extra int goes last as an IDL long.
					outputstream.write_long(i);
					inputstream = (InputStream) _invoke(outputstream);
					// The reply is read as ContentDescription[].
					return (ContentDescription[]) inputstream.read_value((array$Lcom$teldelor$pension$content$valueobject$ContentDescription == null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;") : array$Lcom$teldelor$pension$content$valueobject$ContentDescription));
				} catch (ApplicationException applicationexception) {
					// Nested for system-exception mapping during exception decoding.
					try {
						inputstream = (InputStream) applicationexception.getInputStream();
						String s = inputstream.read_string();
						// RecoverableException is unmarshalled as the declared type.
						if (s.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
							RecoverableException _ree = (RecoverableException) inputstream.read_value((class$com$teldelor$pension$content$RecoverableException == null ? class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException") : class$com$teldelor$pension$content$RecoverableException));
							throw _ree;
						}
						// Other ids become UnexpectedException.
						throw new UnexpectedException(s);
					} catch (SystemException systemexception) {
						// Maps a system failure while reading the exception reply.
						throw Util.mapSystemException(systemexception);
					}
				} catch (RemarshalException _rx) {
					// Retry after the reply is released.
					continue;
				} catch (SystemException systemexception) {
					// Maps system exceptions from the normal path.
					throw Util.mapSystemException(systemexception);
				} finally {
					// Null-safe release.
					_releaseReply(inputstream);
				}
			}
			// Reached only for a local target.
			ServantObject servantobject = _servant_preinvoke("findRankedByMetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_com_teldelor_pension_content_valueobject_seq1_MetaTag__org_omg_boxedRMI_seq1_long__com_teldelor_pension_content_valueobject_Location__com_teldelor_pension_content_valueobject_ContentType__long", (class$com$teldelor$pension$content$service$BrowseService == null ? class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService") : class$com$teldelor$pension$content$service$BrowseService));
			if (servantobject == null) {
				// No servant: loop again.
				continue;
			}
			try {
				// The five object arguments are copied together; i is a primitive.
				Object aobj[] = Util.copyObjects(new Object[]{_arg1, _arg2, _arg3, _arg4, _arg5}, _orb());
				// Parameters are replaced by their copies just before the single servant call.
				_arg1 = (MetaTag[]) aobj[0];
				_arg2 = (MetaTag[]) aobj[1];
				_arg3 = (int[]) aobj[2];
				_arg4 = (Location) aobj[3];
				_arg5 = (ContentType) aobj[4];
				// i is passed directly; the result is copied back.
				return (ContentDescription[]) Util.copyObject(((BrowseService) servantobject.servant).findRankedByMetaTag(_arg1, _arg2, _arg3, _arg4, _arg5, i), _orb());
			} catch (Throwable throwable) {
				// The exception is copied before being tested.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				// The declared checked type is rethrown as is; others are wrapped.
				if (throwable1 instanceof RecoverableException) {
					throw (RecoverableException) throwable1;
				}
				throw Util.wrapException(throwable1);
			} finally {
				// Returns the servant.
				_servant_postinvoke(servantobject);
			}
		}
	}

	/**
	 * Lists descriptions related to an int id within a location, remote branch first inside the
	 * loop.
	 */
	public ContentDescription[] findRelatedTo(int _arg1, Location _arg2) throws RemoteException, RecoverableException {
		while (true) {
			// Remote branch; every exit returns, throws or continues.
			if (!Util.isLocal(this)) {
				InputStream inputstream = null;
				try {
					// Plain name: findRelatedTo has one signature.
					OutputStream outputstream = (OutputStream) _request("findRelatedTo", true);
					// The id goes out first as an IDL long, then the location value.
					outputstream.write_long(_arg1);
					outputstream.write_value(_arg2, class$com$teldelor$pension$content$valueobject$Location == null ? class$com$teldelor$pension$content$valueobject$Location = class$("com.teldelor.pension.content.valueobject.Location") : class$com$teldelor$pension$content$valueobject$Location);
					inputstream = (InputStream) _invoke(outputstream);
					// The reply is read as ContentDescription[].
					return (ContentDescription[]) inputstream.read_value((array$Lcom$teldelor$pension$content$valueobject$ContentDescription == null ? array$Lcom$teldelor$pension$content$valueobject$ContentDescription = class$("[Lcom.teldelor.pension.content.valueobject.ContentDescription;") : array$Lcom$teldelor$pension$content$valueobject$ContentDescription));
				} catch (ApplicationException applicationexception) {
					// Nested for system-exception mapping during exception decoding.
					try {
						inputstream = (InputStream) applicationexception.getInputStream();
						// Repository id of the thrown exception.
						String s = inputstream.read_string();
						// RecoverableException is unmarshalled as the declared type.
						if (s.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
							RecoverableException _ree = (RecoverableException) inputstream.read_value((class$com$teldelor$pension$content$RecoverableException == null ? class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException") : class$com$teldelor$pension$content$RecoverableException));
							throw _ree;
						}
						// Other ids become UnexpectedException.
						throw new UnexpectedException(s);
					} catch (SystemException systemexception) {
						// Maps a system failure while reading the exception reply.
						throw Util.mapSystemException(systemexception);
					}
				} catch (RemarshalException _rx) {
					// Retry after the reply is released.
					continue;
				} catch (SystemException systemexception) {
					// Maps system exceptions from the normal path.
					throw Util.mapSystemException(systemexception);
				} finally {
					// Null-safe release.
					_releaseReply(inputstream);
				}
			}
			// Reached only for a local target.
			ServantObject servantobject = _servant_preinvoke("findRelatedTo", (class$com$teldelor$pension$content$service$BrowseService == null ? class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService") : class$com$teldelor$pension$content$service$BrowseService));
			if (servantobject == null) {
				// No servant: loop again.
				continue;
			}
			try {
				// Only the Location is copied; the id is a primitive.
				Location _arg2_ = (Location) Util.copyObject(_arg2, _orb());
				// The servant result is copied before being returned.
				return (ContentDescription[]) Util.copyObject(((BrowseService) servantobject.servant).findRelatedTo(_arg1, _arg2_), _orb());
			} catch (Throwable throwable) {
				// The exception is copied before being tested.
				Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
				// The declared checked type is rethrown as is; others are wrapped.
				if (throwable1 instanceof RecoverableException) {
					throw (RecoverableException) throwable1;
				}
				throw Util.wrapException(throwable1);
			} finally {
				// Returns the servant.
				_servant_postinvoke(servantobject);
			}
		}
	}
	
	/**
	 * @see com.teldelor.pension.content.service.BrowseService#getAllByContentId(int)
	 */
	public com.teldelor.pension.content.view.ContentToContentFile[] getAllByContentId(
			int param0) throws java.rmi.RemoteException,
			com.teldelor.pension.content.RecoverableException {
		// Local branch first; retries for a null servant or a remarshal are recursive calls.
		if (Util.isLocal(this)) {
			// Borrows the servant for getAllByContentId.
			ServantObject so = _servant_preinvoke("getAllByContentId",
					class$com$teldelor$pension$content$service$BrowseService != null
							? class$com$teldelor$pension$content$service$BrowseService
							: (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
			// A null servant leads to a nested call that tests isLocal again.
			if (so == null) {
				// no local servant available: try the call again
				return getAllByContentId(param0);
			}
			try {
				// The int argument needs no copy; the returned array is copied.
				com.teldelor.pension.content.view.ContentToContentFile[] _arg_copy = (com.teldelor.pension.content.view.ContentToContentFile[]) Util
						.copyObject(((com.teldelor.pension.content.service.BrowseService) so.servant)
								.getAllByContentId(param0), _orb());
				//	return the result
				return _arg_copy;
			} catch (java.lang.Throwable ex) {
				// The exception is copied before being tested.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				// The declared checked type is rethrown as is.
				if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
					throw (com.teldelor.pension.content.RecoverableException) exCopy;
				}
				// Everything else is wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Returns the servant.
				_servant_postinvoke(so);
			}
		} else {
			// Outer try: maps system exceptions from every remote step, exception decoding
			// included.
			try {
				org.omg.CORBA.portable.OutputStream _out = null;
				//	create input stream
				InputStream _in_stream = null;
				// Inner try: result, user exception, remarshal and reply release.
				try {
					_out = _request("getAllByContentId", true);
					// The id goes out as an IDL long.
					_out.write_long(param0);
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The reply is read as a ContentToContentFile array with the cached array
					// class.
					return (com.teldelor.pension.content.view.ContentToContentFile[]) _in_stream
							.read_value(array$Lcom$teldelor$pension$content$view$ContentToContentFile != null
									? array$Lcom$teldelor$pension$content$view$ContentToContentFile
									: (array$Lcom$teldelor$pension$content$view$ContentToContentFile = class$("[Lcom.teldelor.pension.content.view.ContentToContentFile;")));
				} catch (ApplicationException _exception) {
					// The exception reply replaces the stream so it is released.
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// Repository id of the thrown exception.
					String _exception_id = _in_stream.read_string();
					if (
							_exception_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
						// RecoverableException is unmarshalled as the declared type.
						throw (com.teldelor.pension.content.RecoverableException) _in_stream
								.read_value(class$com$teldelor$pension$content$RecoverableException != null
										? class$com$teldelor$pension$content$RecoverableException
										: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
					}
					// Other ids become UnexpectedException.
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Nested retry; this frame's finally releases its reply after the nested call
					// finishes.
					return getAllByContentId(param0);
				} finally {
					// Null-safe release.
					_releaseReply(_in_stream);
				}
			} catch (SystemException _ex) {
				// System exceptions become RemoteException.
				throw Util.mapSystemException(_ex);
			}
		}
	}
	
	/**
	 * @see javax.ejb.EJBObject#getEJBHome()
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		// Inherited EJBObject accessor; local branch first, retries by recursion.
		if (Util.isLocal(this)) {
			// Getters map to IDL attributes, so the operation is _get_EJBHome and the expected
			// servant type is EJBObject.
			ServantObject so = _servant_preinvoke("_get_EJBHome",
					class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// No servant: nested retry.
			if (so == null) {
				// no local servant available: try the call again
				return getEJBHome();
			}
			try {
				// The home returned by the servant is passed through copyObject before reaching
				// the caller.
				javax.ejb.EJBHome _arg_copy = (javax.ejb.EJBHome) Util
						.copyObject(((javax.ejb.EJBObject) so.servant)
								.getEJBHome(), _orb());
				//	return the result
				return _arg_copy;
			} catch (java.lang.Throwable ex) {
				// The exception is copied and always wrapped; only RemoteException is declared.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Returns the servant.
				_servant_postinvoke(so);
			}
		} else {
			// Outer try: system-exception mapping for the remote path.
			try {
				//	create input stream
				org.omg.CORBA.portable.InputStream _in_stream = null;
				// Inner try: result, user exception, remarshal and release.
				try {
					// The request carries no arguments, so it is invoked as soon as it is created.
					_in_stream = _invoke(_request("_get_EJBHome", true));
					// The home comes back as an object reference, read with read_Object and the
					// EJBHome class rather than as a value.
					return (javax.ejb.EJBHome) _in_stream
							.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
									: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
				} catch (ApplicationException _exception) {
					_in_stream = _exception.getInputStream();
					// Repository id of the thrown exception.
					String _exception_id = _in_stream.read_string();
					// Every id becomes UnexpectedException, since no user exception is declared.
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Nested retry.
					return getEJBHome();
				} finally {
					// Null-safe release.
					_releaseReply(_in_stream);
				}
			} catch (SystemException _ex) {
				// System exceptions become RemoteException.
				throw Util.mapSystemException(_ex);
			}
		}
	}
	
	
	/**
	 * @see com.teldelor.pension.content.service.BrowseService#getFormCategory(java.lang.String)
	 */
	public java.util.LinkedHashMap getFormCategory(java.lang.String param0)
			throws java.rmi.RemoteException,
			com.teldelor.pension.content.RecoverableException {
		// Local branch first, retries by recursion; the map travels as one serialized value.
		if (Util.isLocal(this)) {
			// Borrows the servant for getFormCategory.
			ServantObject so = _servant_preinvoke("getFormCategory",
					class$com$teldelor$pension$content$service$BrowseService != null
							? class$com$teldelor$pension$content$service$BrowseService
							: (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
			// No servant: nested retry.
			if (so == null) {
				// no local servant available: try the call again
				return getFormCategory(param0);
			}
			try {
				// The String key goes to the servant uncopied; the returned map is copied so the
				// caller does not share it.
				java.util.LinkedHashMap _arg_copy = (java.util.LinkedHashMap) Util
						.copyObject(((com.teldelor.pension.content.service.BrowseService) so.servant)
								.getFormCategory(param0), _orb());
				//	return the result
				return _arg_copy;
			} catch (java.lang.Throwable ex) {
				// The exception is copied before being tested.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				// The declared checked type is rethrown as is.
				if (exCopy instanceof com.teldelor.pension.content.RecoverableException) {
					throw (com.teldelor.pension.content.RecoverableException) exCopy;
				}
				// Everything else is wrapped.
				throw Util.wrapException(exCopy);
			} finally {
				// Returns the servant.
				_servant_postinvoke(so);
			}
		} else {
			// Outer try: system-exception mapping for the remote path.
			try {
				OutputStream _out = null;
				//	create input stream
				InputStream _in_stream = null;
				// Inner try: result, user exception, remarshal and release.
				try {
					// The CORBA_2_3 stream is needed for write_value with a class argument.
					_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFormCategory", true);
					// The key is written as a String value.
					_out.write_value(param0, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The map is read back as a LinkedHashMap value, so its entry order comes
					// along.
					return (java.util.LinkedHashMap) _in_stream
							.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap
									: (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
				} catch (ApplicationException _exception) {
					// The exception reply replaces the stream so it is released.
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					String _exception_id = _in_stream.read_string();
					// RecoverableException id yields that exception.
					if (
							_exception_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
						throw (com.teldelor.pension.content.RecoverableException) _in_stream
								.read_value(class$com$teldelor$pension$content$RecoverableException != null
										? class$com$teldelor$pension$content$RecoverableException
										: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
					}
					// Other ids become UnexpectedException.
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Nested retry with the same key.
					return getFormCategory(param0);
				} finally {
					// Null-safe release.
					_releaseReply(_in_stream);
				}
			} catch (SystemException _ex) {
				// System exceptions become RemoteException.
				throw Util.mapSystemException(_ex);
			}
		}
	}
	
	/**
	 * @see javax.ejb.EJBObject#getHandle()
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		// Inherited EJBObject accessor for the handle; local branch first, retries by recursion.
		if (Util.isLocal(this)) {
			// Attribute accessor name _get_handle, dispatched to an EJBObject servant.
			ServantObject so = _servant_preinvoke("_get_handle",
					class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// No servant: nested retry.
			if (so == null) {
				// no local servant available: try the call again
				return getHandle();
			}
			try {
				// The servant's handle is passed through copyObject before reaching the caller.
				javax.ejb.Handle _arg_copy = (javax.ejb.Handle) Util
						.copyObject(((javax.ejb.EJBObject) so.servant)
								.getHandle(), _orb());
				//	return the result
				return _arg_copy;
			} catch (java.lang.Throwable ex) {
				// The exception is copied and always wrapped.
				java.lang.Throwable exCopy = (java.lang.Throwable) Util
						.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				// Returns the servant.
				_servant_postinvoke(so);
			}
		} else {
			// Outer try: system-exception mapping.
			try {
				//	create input stream
				org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
				// Inner try: result, user exception, remarshal and release.
				try {
					// No arguments, so the request is invoked straight away.
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_handle", true));
					// Handle is read as an abstract interface, so the reply may carry either an
					// object reference or a value.
					return (javax.ejb.Handle) _in_stream
							.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle
									: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
				} catch (ApplicationException _exception) {
					_in_stream = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
					// Repository id of the thrown exception.
					String _exception_id = _in_stream.read_string();
					// Every id becomes UnexpectedException.
					throw new java.rmi.UnexpectedException(_exception_id);
				} catch (RemarshalException _exception) {
					// Nested retry.
					return getHandle();
				} finally {
					// Null-safe release.
					_releaseReply(_in_stream);
				}
			} catch (SystemException _ex) {
				// System exceptions become RemoteException.
				throw Util.mapSystemException(_ex);
			}
		}
	}

    /**
     * Inherited EJBObject accessor for the primary key; local branch first inside a loop, with no
     * outer throwable wrapper.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        while(true){
        // Local case first; a null servant or a remarshal loops back here.
        if(Util.isLocal(this)){
            // Attribute accessor name _get_primaryKey on an EJBObject servant.
            ServantObject _so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null){
                // No servant: loop again.
                continue;
            }
            try
            {
                // The key is declared as Object, so the servant's value is taken as is and copied
                // below.
                Object object = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
                org.omg.CORBA.ORB orb = _orb();
                // copyObject gives the caller its own copy of the key.
                return Util.copyObject(object, orb);
            }
            catch(Throwable throwable)
            {
                // The exception is copied and then always wrapped.
                Throwable throwable1= (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                // Returns the servant.
                _servant_postinvoke(_so);
            }
        }
        // Reached only when the target is not in-process.
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
            // No arguments are written.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey", true);
            _is = _invoke(_os);
            // An Object return type travels as a CORBA any, so the reply is decoded with
            // Util.readAny.
            return Util.readAny(_is);
        }
        catch(ApplicationException applicationException)
        {
            _is = applicationException.getInputStream();
            // Repository id of the thrown exception.
            String _id = _is.read_string();
            // Every id becomes UnexpectedException.
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException _exception) { continue; }
        catch(SystemException systemException)
        {
            // System exceptions become RemoteException.
            throw Util.mapSystemException(systemException);
        }
        finally
        {
            // Null-safe release before leaving or retrying.
            _releaseReply(_is);
        }
    }
    }

    /**
     * Looks up a map for a String key, like getFormCategory but with a loop instead of recursion
     * and the local branch first.
     */
    public LinkedHashMap getTpaFormType(String s)
        throws RemoteException, RecoverableException
    {
        while(true){
        // Local case first; a null servant or remarshal loops back.
        if(Util.isLocal(this)){
            // Borrows the servant for getTpaFormType.
            ServantObject _so = _servant_preinvoke("getTpaFormType", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
            if(_so == null){
                // No servant: loop again.
                continue;
            }
            try
            {
                // The String key goes to the servant uncopied.
                LinkedHashMap linkedHashMap = ((com.teldelor.pension.content.service.BrowseService) _so.servant).getTpaFormType(s);
                org.omg.CORBA.ORB orb = _orb();
                // The returned map is copied so the caller does not share it with the servant.
                return (LinkedHashMap)Util.copyObject(linkedHashMap, orb);
            }
            catch(Throwable throwable)
            {
                // The exception is copied before being tested.
                Throwable throwable1= (Throwable)Util.copyObject(throwable, _orb());
                // The declared checked type is rethrown as is; others are wrapped.
                if(throwable1 instanceof RecoverableException)
                {
                    throw (RecoverableException)throwable1;
                } else
                {
                    throw Util.wrapException(throwable1);
                }
            }
            finally
            {
                // Returns the servant.
                _servant_postinvoke(_so);
            }
        }
        // Reached only when the target is not in-process.
        InputStream _is = null;
        try
        {
            OutputStream _os = (OutputStream)_request("getTpaFormType", true);
            // The key is written as a String value.
            _os.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            _is = (InputStream)_invoke(_os);
            // The reply is read as a LinkedHashMap value.
            return (LinkedHashMap)_is.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
        }
        catch(ApplicationException applicationException)
        {
            _is = (InputStream)applicationException.getInputStream();
            // Repository id of the thrown exception.
            String id = _is.read_string();
            // RecoverableException id yields that exception; others yield UnexpectedException.
            if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
            {
                throw (RecoverableException)_is.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
            } else
            {
                throw new UnexpectedException(id);
            }
        }
        catch(RemarshalException _exception) { continue; }
        catch(SystemException systemException)
        {
            // System exceptions become RemoteException.
            throw Util.mapSystemException(systemException);
        }
        finally
        {
            // Null-safe release before leaving or retrying.
            _releaseReply(_is);
        }
    }
    }

    /**
     * Inherited EJBObject identity test; local branch first inside a loop.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        while(true){
        // Local case first; a null servant or remarshal loops back.
        if(Util.isLocal(this)){
            // Dispatched to an EJBObject servant.
            ServantObject _so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null){
                // No servant: loop again.
                continue;
            }
            try
            {
                // The argument passes through copyObject before the servant sees it.
                EJBObject ejbObject = (EJBObject)Util.copyObject(ejbobject, _orb());
                // The boolean result is a primitive and needs no copy.
                return ((javax.ejb.EJBObject) _so.servant).isIdentical(ejbObject);
            }
            catch(Throwable throwable)
            {
                // The exception is copied and always wrapped.
                Throwable throwable1= (Throwable)Util.copyObject(throwable,_orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                // Returns the servant.
                _servant_postinvoke(_so);
            }
        }
        // Reached only when the target is not in-process.
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
            org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
            // The argument is a remote object, so it is written as a reference with
            // writeRemoteObject rather than as a value.
            Util.writeRemoteObject(_os, ejbobject);
            _is = _invoke(_os);
            // The reply holds a single IDL boolean.
            return _is.read_boolean();
        }
        catch(ApplicationException _exception)
        {
            _is = _exception.getInputStream();
            // Repository id of the thrown exception, despite the variable's name.
            String message= _is.read_string();
            // Every id becomes UnexpectedException.
            throw new UnexpectedException(message);
        }
        catch(RemarshalException _exception) { continue; }
        catch(SystemException systemException)
        {
            // System exceptions become RemoteException.
            throw Util.mapSystemException(systemException);
        }
        finally
        {
            // Null-safe release before leaving or retrying.
            _releaseReply(_is);
        }
    }
    }

    /**
     * Inherited EJBObject removal; local branch first inside a loop. RemoveException is the one
     * checked user exception mapped here.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        while(true){
        // Local case first; a null servant or a remarshal loops back.
        if(Util.isLocal(this))
        {
            // Dispatched to an EJBObject servant.
            ServantObject _so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null){
                // No servant: loop again.
                continue;
            }
            // There are no arguments or result to copy; only a thrown exception is copied.
            try
            {
        	((javax.ejb.EJBObject)_so.servant).remove();
            }
            catch(Throwable throwable)
            {
        	// The exception is copied before being tested.
        	Throwable throwableCopy= (Throwable)Util.copyObject(throwable, _orb());
        	// A RemoveException keeps its declared type; everything else is wrapped.
        	if(throwableCopy instanceof RemoveException)
        	{
        	    throw (RemoveException)throwableCopy;
                }
        	else
        	{
        	    throw Util.wrapException(throwableCopy);
                }
            }
            finally
            {
                // Returns the servant.
                _servant_postinvoke(_so);
            }
            // Leaves the loop after a successful local removal.
            return;
        }
        
        // Reached only when the target is not in-process.
        InputStream _is = null;
        try
        {
            org.omg.CORBA.portable.OutputStream _os = _request("remove", true);
            // The reply of a void operation carries no value, so nothing is read on success.
            _invoke(_os);
            // Leaves the loop once the request has completed.
            return;
        }
        catch(ApplicationException _exception)
        {
            // The exception reply is kept so it can be read and released.
            _is = (InputStream)_exception.getInputStream();
            // Repository id of the thrown exception.
            String id = _is.read_string();
            // The RemoveException id is matched here instead of the RecoverableException id used
            // by the BrowseService methods.
            if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
            {
                // The RemoveException value follows its id in the reply.
                throw (RemoveException)_is.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            } else
            {
                // Other ids become UnexpectedException.
                throw new UnexpectedException(id);
            }
        }
        catch(RemarshalException _exception) { continue; }
        catch(SystemException systemException)
        {
            // System exceptions become RemoteException.
            throw Util.mapSystemException(systemException);
        }
        finally
        {
            // Null-safe release before leaving or retrying.
            _releaseReply(_is);
        }
    }
    }

}
// CORBA stub class
