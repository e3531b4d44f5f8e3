/*
 * Implements BrowseService on the client side by turning each call either into a GIOP request or
 * into a direct call on a servant held by the same ORB. Each BrowseService method first asks
 * Util.isLocal which path to take. The remote path writes the arguments to a request stream and
 * reads either the result or an exception id from the reply, and a finally hands the reply back.
 * The local path brackets a direct servant call with _servant_preinvoke and _servant_postinvoke,
 * and it copies arguments, results and exceptions through the ORB. A RemarshalException or a null
 * ServantObject starts the call over, either by looping or by the method calling itself; the
 * static Class fields, filled on demand by class$, and the rethrow$ helper are shared by all
 * methods.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentNote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.LinkedHashMap;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side proxy for BrowseService that sends each call over IIOP, or calls the servant
 * directly when it lives in the same ORB.
 *
 * Holds <CODE>BrowseService</CODE> function signatures and proxy
 * methods.
 *
 * Client stub for BrowseService over RMI-IIOP. Each call is sent through the ORB, or it goes
 * straight to the servant when that servant runs in the same process.
 *
 * Client-side RMI-IIOP stub for BrowseService. Each method either marshals the call over IIOP or,
 * when the target is local, invokes the servant directly with ORB-copied arguments and results.
 *
 * RMI-IIOP client stub for BrowseService. Each method loops until it returns or throws, and picks
 * the remote or colocated path on every pass.
 *
 * IIOP client stub for BrowseService. Every method either marshals a remote request or, when the
 * target lives in this ORB, calls the servant directly with copy semantics.
 *
 * Client-side remote stub for
 * {@link com.teldelor.pension.cma.service.BrowseService}.
 *
 * Client-side RMI-IIOP stub for BrowseService. Every method has the same shape: a remote path that
 * marshals a request through the ORB, and a co-located path that calls the servant directly. Both
 * paths give the caller copies of results and RemoteException-style failures.
 *
 * @see com.teldelor.pension.cma.service.BrowseService
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class _BrowseService_Stub extends javax.rmi.CORBA.Stub
        implements
        com.teldelor.pension.cma.service.BrowseService {

    // Repository ids the stub reports for the object it refers to, most derived first: the
    // BrowseService interface, then EJBObject, whose methods this stub also serves further down.
    // The ORB reads them through _ids when it checks which interfaces the reference supports, for
    // example during narrowing.
    private static final String _type_ids[] = {
            "RMI:com.teldelor.pension.cma.service.BrowseService:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};

    public String[] _ids() {
        // Cloning gives each caller its own array, so a caller that writes into the result cannot
        // change the shared static list the ORB relies on.
        return _type_ids.clone();
    }

    // Returns the children of parentId as a Content array. On a RemarshalException or a null
    // servant the method calls itself again, so each retry repeats the isLocal test and adds one
    // stack frame rather than looping. RecoverableException reaches the caller as itself on both
    // paths, and every other failure arrives as a RemoteException-style exception.
    public com.teldelor.pension.content.valueobject.Content[] findChildrenOrderedByCategory(
            int parentId) throws java.rmi.RemoteException,
            com.teldelor.pension.content.RecoverableException {
        // isLocal asks the reference's delegate whether the servant lives in this ORB; the answer
        // can change between calls, which is why every retry goes back through this test instead
        // of repeating only the branch that failed.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            // Declared outside the inner try so the finally can release whichever reply stream was
            // obtained, including one taken from an ApplicationException; it stays null when the
            // request fails before a reply arrives, and _releaseReply does nothing with null.
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // The server side dispatches on this operation name. Overloaded methods
                    // further down carry their parameter types appended to the name, and this one
                    // carries none; true asks the ORB to expect a reply.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "findChildrenOrderedByCategory", true);
                    // A Java int travels as a 4-byte IDL long, so parentId 42 becomes the four
                    // bytes of 42 in the stream's byte order.
                    _out.write_long(parentId);
                    // _invoke sends the request and waits for the reply. It throws
                    // ApplicationException for a reply carrying a user exception and
                    // RemarshalException when the ORB needs the request sent again. The cast is
                    // needed because read_value(Class) exists only on the CORBA 2.3 stream.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply body is one valuetype read with Content[] as the expected class,
                    // so the array and its elements are fresh objects built by unmarshalling.
                    return (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(com.teldelor.pension.content.valueobject.Content[].class);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // An exception reply stream starts with the exception's repository id string,
                    // so the id must be read before any exception body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // This id is the only one turned back into a RecoverableException, the one
                    // checked application exception this method declares; the string must match
                    // the one the server writes character for character.
                    if (_id
                            .equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        throw (com.teldelor.pension.content.RecoverableException) _in.read_value(com.teldelor.pension.content.RecoverableException.class);
                    }
                    else {
                        // Any id the stub does not recognise becomes the message of an
                        // UnexpectedException, so the caller still sees which exception the server
                        // reported.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return findChildrenOrderedByCategory(parentId);
                }
                finally {
                    // Runs on every exit from the inner try, whether it returns, throws or
                    // retries, and so hands each reply stream back to the ORB before the next
                    // attempt or the exception mapping below.
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sysEx) {
                // Converts a CORBA system exception raised while sending, receiving or
                // unmarshalling into a RemoteException subtype. Because this catch sits outside
                // the inner try, it also covers a SystemException raised while reading the
                // exception reply in the ApplicationException handler.
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        }
        else {
            // co-located servant: call it directly, copying values across the boundary
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "findChildrenOrderedByCategory",
                    com.teldelor.pension.cma.service.BrowseService.class);
            // A null ServantObject means the ORB will not hand out a direct servant for this call
            // right now; calling the method again rechecks isLocal, so the retry may go remote.
            if (_so == null) {
                return findChildrenOrderedByCategory(parentId);
            }
            // The int argument needs no copy because primitives are passed by value anyway; only
            // the result and any exception have to cross the boundary by copy.
            try {
                com.teldelor.pension.content.valueobject.Content[] _result = ((com.teldelor.pension.cma.service.BrowseService) _so.servant)
                        .findChildrenOrderedByCategory(parentId);
                // The returned array is copied through the ORB, so the caller never shares the
                // servant's array or elements and sees the same detached objects the remote path
                // would unmarshal.
                return (com.teldelor.pension.content.valueobject.Content[]) javax.rmi.CORBA.Util.copyObject(
                        _result, _orb());
            }
            catch (java.lang.Throwable _ex) {
                // The throwable is copied as well, so a caller that changes or keeps the exception
                // cannot affect the servant's own object.
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                        _ex, _orb());
                // Only a copied RecoverableException is rethrown as declared; any other throwable,
                // checked or unchecked, is handed to wrapException and its result is thrown.
                if (_exCopy instanceof com.teldelor.pension.content.RecoverableException) {
                    throw (com.teldelor.pension.content.RecoverableException) _exCopy;
                }
                else {
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            }
            finally {
                // Pairs with the successful _servant_preinvoke above. The finally tells the ORB
                // the direct call has ended even when the servant throws, and it is never reached
                // for a null servant because that case returns before the try.
                _servant_postinvoke(_so);
            }
        }
    }

    // Returns the children of parentId ordered by display name, using the same two paths and retry
    // by self-call as findChildrenOrderedByCategory.
    public com.teldelor.pension.content.valueobject.Content[] findChildrenOrderedByDisplayName(
            int parentId) throws java.rmi.RemoteException,
            com.teldelor.pension.content.RecoverableException {
        // The local/remote decision is made fresh on every entry, including each retry that
        // re-enters this method.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // The "__long" suffix tells the server this is the overload taking just an
                    // int; the overload below that also takes a ContentType sends a longer name.
                    org.omg.CORBA.portable.OutputStream _out = _request(
                            "findChildrenOrderedByDisplayName__long", true);
                    // parentId is the only argument, written as a 4-byte IDL long.
                    _out.write_long(parentId);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // Read with the shared Content[] class, as in the other methods that return
                    // Content arrays.
                    return (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(com.teldelor.pension.content.valueobject.Content[].class);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The stream carried by the exception holds the exception's id first and its
                    // body after it.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // A match means the server threw RecoverableException, whose body follows the
                    // id and is unmarshalled as a value.
                    if (_id
                            .equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        throw (com.teldelor.pension.content.RecoverableException) _in.read_value(com.teldelor.pension.content.RecoverableException.class);
                    }
                    else {
                        // Any id other than the RecoverableException one, such as one for a
                        // runtime failure on the server, ends up here as an UnexpectedException
                        // naming that id.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return findChildrenOrderedByDisplayName(parentId);
                }
                finally {
                    // Releases the reply, or does nothing when no reply was obtained, before
                    // control leaves the inner try.
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sysEx) {
                // Also catches a SystemException from reading the exception id or body, because
                // the ApplicationException handler lies inside the surrounding try.
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        }
        else {
            // co-located servant: call it directly, copying values across the boundary
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "findChildrenOrderedByDisplayName__long",
                    com.teldelor.pension.cma.service.BrowseService.class);
            // With no servant available, the method re-enters itself, and the new call may choose
            // the remote path.
            if (_so == null) {
                return findChildrenOrderedByDisplayName(parentId);
            }
            try {
                // The servant is reached by casting the ServantObject's servant field to the
                // interface; the int argument is passed unchanged.
                com.teldelor.pension.content.valueobject.Content[] _result = ((com.teldelor.pension.cma.service.BrowseService) _so.servant)
                        .findChildrenOrderedByDisplayName(parentId);
                // Copying the array keeps the caller's result separate from any array the servant
                // keeps, as a remote call would.
                return (com.teldelor.pension.content.valueobject.Content[]) javax.rmi.CORBA.Util.copyObject(
                        _result, _orb());
            }
            catch (java.lang.Throwable _ex) {
                // The exception is copied before it leaves, so the caller holds a copy rather than
                // the servant's object.
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                        _ex, _orb());
                // RecoverableException is the only exception rethrown under its own type on the
                // local path.
                if (_exCopy instanceof com.teldelor.pension.content.RecoverableException) {
                    throw (com.teldelor.pension.content.RecoverableException) _exCopy;
                }
                else {
                    // Every other copied throwable goes through wrapException, whose result is
                    // thrown to the caller.
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            }
            finally {
                // Always runs after a non-null preinvoke, whether the servant returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }

    // Returns the children of parentId ordered by display name, restricted by childType; on top of
    // the int-only overload it writes and copies a ContentType value.
    public com.teldelor.pension.content.valueobject.Content[] findChildrenOrderedByDisplayName(
            int parentId,
            com.teldelor.pension.content.valueobject.ContentType childType)
            throws java.rmi.RemoteException,
            com.teldelor.pension.content.RecoverableException {
        // As in the other methods, a retry re-enters here and so repeats the local check.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                try {
                    // Cast to the CORBA 2.3 stream because write_value, needed for the ContentType
                    // argument, exists only there. The operation name appends both parameter
                    // types, the class name with dots turned into underscores.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                            "findChildrenOrderedByDisplayName__long__com_teldelor_pension_content_valueobject_ContentType",
                            true);
                    // Arguments are written in declaration order, the int first, because the
                    // server reads them back in that order.
                    _out.write_long(parentId);
                    // ContentType travels as a valuetype with its class as the declared type, so
                    // the server receives its own copy.
                    _out.write_value(childType, com.teldelor.pension.content.valueobject.ContentType.class);
                    // Sends the request with both arguments and waits for the reply or an
                    // exception reply.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The reply holds only the Content array value.
                    return (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(com.teldelor.pension.content.valueobject.Content[].class);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The exception reply is read from its own stream, which is then held in _in
                    // so the finally releases it.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        // The RecoverableException value follows the id in the exception reply and
                        // is read and thrown as that type.
                        throw (com.teldelor.pension.content.RecoverableException) _in.read_value(com.teldelor.pension.content.RecoverableException.class);
                    }
                    else {
                        // Ids other than RecoverableException's become UnexpectedException with
                        // the id as message.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return findChildrenOrderedByDisplayName(parentId, childType);
                }
                finally {
                    // Releases the reply on every exit from the inner try.
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sysEx) {
                // Maps system exceptions from this call, including those raised while decoding an
                // exception reply.
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        }
        else {
            // co-located servant: call it directly, copying values across the boundary
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                    "findChildrenOrderedByDisplayName__long__com_teldelor_pension_content_valueobject_ContentType",
                    com.teldelor.pension.cma.service.BrowseService.class);
            // With no servant, the method calls itself with the same two arguments, so the retry
            // repeats the local check.
            if (_so == null) {
                return findChildrenOrderedByDisplayName(parentId, childType);
            }
            try {
                // The ContentType is copied before the servant sees it, so anything the servant
                // changes in it never reaches the caller's object, just as over the wire.
                com.teldelor.pension.content.valueobject.ContentType _arg1_copy = (com.teldelor.pension.content.valueobject.ContentType) javax.rmi.CORBA.Util.copyObject(
                        childType, _orb());
                // The servant receives the copied ContentType, never the caller's own object.
                com.teldelor.pension.content.valueobject.Content[] _result = ((com.teldelor.pension.cma.service.BrowseService) _so.servant)
                        .findChildrenOrderedByDisplayName(parentId, _arg1_copy);
                // The result is copied on the way back, like the argument on the way in.
                return (com.teldelor.pension.content.valueobject.Content[]) javax.rmi.CORBA.Util.copyObject(
                        _result, _orb());
            }
            catch (java.lang.Throwable _ex) {
                // Copying the throwable detaches it from the servant's object before it is
                // examined.
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(
                        _ex, _orb());
                // Only RecoverableException is passed through by type.
                if (_exCopy instanceof com.teldelor.pension.content.RecoverableException) {
                    throw (com.teldelor.pension.content.RecoverableException) _exCopy;
                }
                else {
                    // Other failures are converted by wrapException.
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                }
            }
            finally {
                // Ends the direct call whether the servant returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }

    // Lazily resolved classes used for unmarshalling and servant lookup
    // Lazily resolved classes used for marshalling
    /**
     * Class objects are cached in these fields on first use by the ternaries in each method, so
     * later calls skip the name lookup. Two threads may both fill a field, but they store the same
     * Class, so the race does no harm.
     *
     * Class objects are looked up on first use and cached in these fields, so each lookup happens
     * at most once per field.
     *
     * Class objects are resolved on first use and cached; two threads racing here only store the
     * same Class twice.
     *
     * Class objects are looked up by name on first use and cached in these fields, so later calls
     * skip the lookup.
     *
     * This field is shared by the three methods that return Content[].
     *
     * These Class objects are filled in on first use and then reused from the static fields.
     *
     * Each of these fields caches a Class that is looked up by name on first use and stays null
     * until then; two threads filling one at once store the same Class.
     */
    static Class class$com$teldelor$pension$content$valueobject$Content;
    // Holds RecoverableException's Class, used to read its body from exception replies in every
    // method that declares it.
    static Class class$com$teldelor$pension$content$RecoverableException;
    // Holds BrowseService's Class, the expected servant type passed to _servant_preinvoke by the
    // BrowseService operations.
    static Class class$com$teldelor$pension$cma$service$BrowseService;
    // Holds Content[].class, resolved from its JVM name "[L...Content;"; every method that returns
    // a Content array reads its reply with it.
    static Class array$Lcom$teldelor$pension$content$valueobject$Content;
    // Holds ContentType's Class, used when writing ContentType arguments as values.
    static Class class$com$teldelor$pension$content$valueobject$ContentType;
    // Holds the ContentFile Class for reading the single value returned by findContentFile.
    static Class class$com$teldelor$pension$content$view$ContentFile;
    // Holds ContentFile[].class for findContentFilesByGroupId.
    static Class array$Lcom$teldelor$pension$content$view$ContentFile;
    // Holds ContentGroup[].class for findContentGroupsByParentId and getMainContentGroups.
    static Class array$Lcom$teldelor$pension$content$view$ContentGroup;
    // Holds the ContentNote Class for findCurrentCommentForContent.
    static Class class$com$teldelor$pension$content$view$ContentNote;
    // Holds ContentNote[].class for findNotesForContent.
    static Class array$Lcom$teldelor$pension$content$view$ContentNote;
    // Holds the MetaTag Class for findMetaTag.
    static Class class$com$teldelor$pension$content$valueobject$MetaTag;
    // Holds the ContentGroup Class for the single group returned by getContentGroupById.
    static Class class$com$teldelor$pension$content$view$ContentGroup;
    // Holds EJBHome's Class, given to read_Object so the home comes back as a stub of that type.
    static Class class$javax$ejb$EJBHome;
    // Holds EJBObject's Class, the expected servant type for the EJBObject operations: handle,
    // home, primary key, isIdentical and remove.
    static Class class$javax$ejb$EJBObject;
    // Holds the Handle Class used to read the handle as an abstract interface.
    static Class class$javax$ejb$Handle;
    // Holds String's Class, used to write the String arguments of getFormCategory and
    // getTpaFormType as values.
    static Class class$java$lang$String;
    // Holds LinkedHashMap's Class for reading the maps returned by getFormCategory and
    // getTpaFormType.
    static Class class$java$util$LinkedHashMap;
    // Holds RemoveException's Class for remove's exception reply; the explicit null is the same
    // value the other fields start with.
    static Class class$javax$ejb$RemoveException = null;


    // Returns the children of parentContentKey ordered by display name and category. Instead of
    // calling itself, it loops: a remarshal or a null servant restarts the while, which adds no
    // stack frame and re-evaluates isLocal on each pass.
    public Content[] findChildrenOrderedByDisplayNameAndCategory(int parentContentKey) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        while (true) {
            // Tested on each pass, so a reference that stops being local between passes switches
            // to the remote path.
            if (!Util.isLocal(this)) {
                // Reset to null on each pass, so a stream released by the previous pass is never
                // released twice.
                InputStream in = null;
                try {
                    // A method without overloads is sent under its plain name; true means a reply
                    // is expected.
                    OutputStream out = _request("findChildrenOrderedByDisplayNameAndCategory", true);
                    // The key goes out as a 4-byte IDL long.
                    out.write_long(parentContentKey);
                    in = (InputStream) _invoke(out);
                    // The ternary both tests and fills the cache: on the first call the field is
                    // null, class$ resolves Content[] and the assignment stores it, and later
                    // calls use the stored Class without a lookup.
                    return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                } catch (ApplicationException e) {
                    // The inner try is needed because a SystemException raised while reading the
                    // exception reply is thrown from inside this catch block, where the sibling
                    // SystemException catch below cannot catch it.
                    try {
                        in = (InputStream) e.getInputStream();
                        // The id is read first because it decides how, or whether, the exception
                        // body is read.
                        String name = in.read_string();
                        // Only the RecoverableException id has a body that this method reads.
                        if (name.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            // Throws the unmarshalled RecoverableException as itself, so the
                            // caller can catch it by type.
                            throw (com.teldelor.pension.content.RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        } else {
                            // Any other id becomes an UnexpectedException.
                            throw new UnexpectedException(name);
                        }
                    } catch (SystemException ex) {
                        // Maps a system failure raised while decoding the exception reply.
                        throw Util.mapSystemException(ex);
                    }
                } catch (RemarshalException e) {
                    // Restarts the loop after the finally has released the reply, so no stream is
                    // held across the retry.
                    continue;
                } catch (SystemException e) {
                    // Maps a system failure raised while sending the request or reading the normal
                    // reply.
                    throw Util.mapSystemException(e);
                } finally {
                    // Releases the normal or exception reply, or does nothing if no reply was
                    // obtained.
                    _releaseReply(in);
                }
            } else {
                // The BrowseService Class tells the ORB which interface the direct call needs; the
                // cached field is filled on first use, as on the remote path.
                ServantObject so = _servant_preinvoke("findChildrenOrderedByDisplayNameAndCategory", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                // A null servant restarts the loop without entering the try, so no
                // _servant_postinvoke is owed for it.
                if (so == null)
                    continue;
                try {
                    // Calls the servant and copies the returned array in one expression; the int
                    // argument needs no copy.
                    return (Content[]) Util.copyObject(((BrowseService) so.servant).findChildrenOrderedByDisplayNameAndCategory(parentContentKey), _orb());
                } catch (Throwable e) {
                    // The copy gives the caller a detached throwable.
                    Throwable eCopy = (Throwable) Util.copyObject(e, _orb());
                    // RecoverableException is passed through under its own type.
                    if (eCopy instanceof com.teldelor.pension.content.RecoverableException) {
                        throw (com.teldelor.pension.content.RecoverableException) eCopy;
                    }
                    // Any other failure becomes the RemoteException-style result of wrapException.
                    throw Util.wrapException(eCopy);
                } finally {
                    // Runs after every non-null preinvoke, whether the servant returned or threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }


    // Returns the children of parentContentKey ordered by key, with the same loop structure as
    // findChildrenOrderedByDisplayNameAndCategory.
    public Content[] findChildrenOrderedByKey(int parentContentKey) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        while (true) {
            // Each pass decides again between the request path and the direct servant call.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // Sent under the plain operation name with a reply expected.
                    OutputStream out = _request("findChildrenOrderedByKey", true);
                    // The one argument goes out as a 4-byte IDL long.
                    out.write_long(parentContentKey);
                    in = (InputStream) _invoke(out);
                    // Reads the result as a Content array through the shared, lazily filled Class
                    // field.
                    return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                } catch (ApplicationException e) {
                    // Guards against a system failure while decoding the exception reply, which
                    // the outer catches cannot catch from here.
                    try {
                        in = (InputStream) e.getInputStream();
                        String name = in.read_string();
                        // The RecoverableException id is the only one that is turned back into a
                        // typed exception.
                        if (name.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (com.teldelor.pension.content.RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        } else {
                            // An id the stub does not recognise becomes UnexpectedException.
                            throw new UnexpectedException(name);
                        }
                    } catch (SystemException ex) {
                        // Maps a system failure raised while reading the exception reply.
                        throw Util.mapSystemException(ex);
                    }
                } catch (RemarshalException e) {
                    // The ORB asked for a resend; the finally releases the reply, then the next
                    // pass starts.
                    continue;
                } catch (SystemException e) {
                    // Maps system failures from the request itself.
                    throw Util.mapSystemException(e);
                } finally {
                    // Releases whatever reply the pass obtained.
                    _releaseReply(in);
                }
            } else {
                // Requests a direct servant for this operation, typed as BrowseService.
                ServantObject so = _servant_preinvoke("findChildrenOrderedByKey", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                // No servant on offer: go round again and re-evaluate isLocal.
                if (so == null)
                    continue;
                try {
                    // Copies the servant's array so the caller gets its own copy.
                    return (Content[]) Util.copyObject(((BrowseService) so.servant).findChildrenOrderedByKey(parentContentKey), _orb());
                } catch (Throwable e) {
                    // The servant's exception is copied before it is inspected.
                    Throwable eCopy = (Throwable) Util.copyObject(e, _orb());
                    if (eCopy instanceof com.teldelor.pension.content.RecoverableException) {
                        // Recoverable failures keep their declared type.
                        throw (com.teldelor.pension.content.RecoverableException) eCopy;
                    }
                    // Everything else is wrapped by wrapException.
                    throw Util.wrapException(eCopy);
                } finally {
                    // Ends the direct call in all cases after a successful preinvoke.
                    _servant_postinvoke(so);
                }
            }
        }
    }


    // Returns the children of parentContentKey ordered by order number; same loop structure and
    // exception handling as the other findChildren methods that loop.
    public Content[] findChildrenOrderedByOrderNumber(int parentContentKey) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        while (true) {
            // Local status is checked again on every pass.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The operation name has no suffix because the Java method is sent under its
                    // plain name.
                    OutputStream out = _request("findChildrenOrderedByOrderNumber", true);
                    // Written as a 4-byte IDL long.
                    out.write_long(parentContentKey);
                    in = (InputStream) _invoke(out);
                    // The shared Content[] class field is reused here.
                    return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                } catch (ApplicationException e) {
                    // Catches a system failure raised while reading the exception reply, which
                    // would otherwise escape this handler unmapped.
                    try {
                        in = (InputStream) e.getInputStream();
                        String name = in.read_string();
                        // Matches the RecoverableException repository id exactly.
                        if (name.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (com.teldelor.pension.content.RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        } else {
                            // Unknown ids produce UnexpectedException.
                            throw new UnexpectedException(name);
                        }
                    } catch (SystemException ex) {
                        // Maps a system failure during exception decoding.
                        throw Util.mapSystemException(ex);
                    }
                } catch (RemarshalException e) {
                    // Retries after the reply is released.
                    continue;
                } catch (SystemException e) {
                    // Maps request-level system failures.
                    throw Util.mapSystemException(e);
                } finally {
                    // Releases the reply on every exit from the try.
                    _releaseReply(in);
                }
            } else {
                // Asks for a direct BrowseService servant.
                ServantObject so = _servant_preinvoke("findChildrenOrderedByOrderNumber", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                // Null means retry through the loop.
                if (so == null)
                    continue;
                try {
                    // Copies the servant's result before returning it.
                    return (Content[]) Util.copyObject(((BrowseService) so.servant).findChildrenOrderedByOrderNumber(parentContentKey), _orb());
                } catch (Throwable e) {
                    // Copies the exception before rethrowing.
                    Throwable eCopy = (Throwable) Util.copyObject(e, _orb());
                    if (eCopy instanceof com.teldelor.pension.content.RecoverableException) {
                        // Declared exception passes through by type.
                        throw (com.teldelor.pension.content.RecoverableException) eCopy;
                    }
                    // Other exceptions go through wrapException.
                    throw Util.wrapException(eCopy);
                } finally {
                    // Closes the direct call after a non-null preinvoke.
                    _servant_postinvoke(so);
                }
            }
        }
    }


    // Returns the single Content for contentKey. findContent has three overloads in this stub, and
    // each goes out under a different operation name.
    public Content findContent(int contentKey) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        while (true) {
            // Rechecked on each pass of the loop.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The "__long" suffix picks the int-only overload; the (int, ContentType) and
                    // (ContentType) overloads below send longer names.
                    OutputStream out = _request("findContent__long", true);
                    // The key is written as a 4-byte IDL long.
                    out.write_long(contentKey);
                    in = (InputStream) _invoke(out);
                    // Reads one Content, not an array, using the cached Content class rather than
                    // the Content[] one.
                    return (Content) in.read_value(class$com$teldelor$pension$content$valueobject$Content != null ? class$com$teldelor$pension$content$valueobject$Content : (class$com$teldelor$pension$content$valueobject$Content = class$("com.teldelor.pension.content.valueobject.Content")));
                } catch (ApplicationException e) {
                    // Needed so a system failure while decoding the exception reply is still
                    // mapped.
                    try {
                        in = (InputStream) e.getInputStream();
                        String name = in.read_string();
                        // Only the RecoverableException id is read back as a typed exception.
                        if (name.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (com.teldelor.pension.content.RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        } else {
                            // Other ids become UnexpectedException.
                            throw new UnexpectedException(name);
                        }
                    } catch (SystemException ex) {
                        // Maps a system failure during exception decoding.
                        throw Util.mapSystemException(ex);
                    }
                } catch (RemarshalException e) {
                    // Resend after the reply has been released.
                    continue;
                } catch (SystemException e) {
                    // Maps system failures from sending or receiving.
                    throw Util.mapSystemException(e);
                } finally {
                    // Releases the reply or does nothing for null.
                    _releaseReply(in);
                }
            } else {
                // The operation name given to preinvoke matches the remote one, including the
                // overload suffix.
                ServantObject so = _servant_preinvoke("findContent__long", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                // Null servant: the loop retries.
                if (so == null)
                    continue;
                try {
                    // Copies the returned Content so caller and servant never share it.
                    return (Content) Util.copyObject(((BrowseService) so.servant).findContent(contentKey), _orb());
                } catch (Throwable e) {
                    // Copies the thrown exception.
                    Throwable eCopy = (Throwable) Util.copyObject(e, _orb());
                    if (eCopy instanceof com.teldelor.pension.content.RecoverableException) {
                        // RecoverableException is rethrown as itself.
                        throw (com.teldelor.pension.content.RecoverableException) eCopy;
                    }
                    // Any other throwable goes through wrapException.
                    throw Util.wrapException(eCopy);
                } finally {
                    // Always ends the direct call after a non-null preinvoke.
                    _servant_postinvoke(so);
                }
            }
        }
    }


    // Returns the Content for contentId looked up with theContentType. The remote block ends in
    // continue, and the local code follows the if rather than an else, so after the if only the
    // local path can run.
    public Content findContent(int contentId, ContentType theContentType)
        throws RemoteException, RecoverableException
    {
		// Each pass either returns, throws, or starts over after a remarshal or a missing servant.
		while (true) {
			// Chooses the remote block when the servant is not in this ORB.
			if (!Util.isLocal(this))
			{
				// Null until a reply stream exists; the finally releases it when set.
				InputStream in = null;
				try
				{
					// The suffix names both parameter types, separating this overload from
					// findContent(int) and findContent(ContentType).
					OutputStream out = _request("findContent__long__com_teldelor_pension_content_valueobject_ContentType", true);
					{
						((org.omg.CORBA_2_3.portable.OutputStream) (out)).write_long(contentId);
						// The same lazy cache as elsewhere with the test written the other way
						// round: null fills the field, non-null uses it.
						Class class1 = class$com$teldelor$pension$content$valueobject$ContentType == null ? (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")) : class$com$teldelor$pension$content$valueobject$ContentType;
						((org.omg.CORBA_2_3.portable.OutputStream) (out)).write_value(theContentType, class1);
						in = (InputStream)_invoke(out);
						// Resolves the Content class for the reply, filling the shared field on
						// first use.
						Class k = class$com$teldelor$pension$content$valueobject$Content == null ? (class$com$teldelor$pension$content$valueobject$Content = class$("com.teldelor.pension.content.valueobject.Content")) : class$com$teldelor$pension$content$valueobject$Content;
						// The reply holds a single Content value.
						Content content = (Content)in.read_value(k);
						Object obj = content;
						return ((Content) (obj));
					}
				}
				catch (ApplicationException e)
				{
					// Catches a SystemException raised while decoding the exception reply, which
					// the outer SystemException catch cannot catch from inside this handler.
					try
					{
						in = (InputStream)e.getInputStream();
						// The exception's repository id comes first in the stream.
						String id = in.read_string();
						// Only the RecoverableException id is decoded into an exception object.
						if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
						{
							// Resolves the RecoverableException class for reading the exception
							// body.
							Class k = class$com$teldelor$pension$content$RecoverableException == null ? (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")) : class$com$teldelor$pension$content$RecoverableException;
							// Rethrows the server's RecoverableException under its declared type.
							throw (RecoverableException)in.read_value(k);
						} else
						{
							// Unrecognised ids are reported as UnexpectedException.
							throw new UnexpectedException(id);
						}
					}
					catch (SystemException ex)
					{
						// Maps a system failure during exception decoding.
						throw Util.mapSystemException(ex);
					}
				}
				catch (RemarshalException e)
				{
					// retry the request
				}
				catch (SystemException ex)
				{
					// Maps system failures from the request or the normal reply.
					throw Util.mapSystemException(ex);
				}
				finally
				{
					// Releases the reply before either the continue below or an exception leaves.
					_releaseReply(in);
				}
				// Reached only after a RemarshalException, since every other path through the try
				// returns or throws; it restarts the loop so isLocal is checked again.
				continue;
			}
			// Assigned inside the try and returned after it, so _servant_postinvoke in the finally
			// has run by the time the method returns.
			Content content;
			// Asks for a direct servant under the same suffixed operation name.
			ServantObject servObj = _servant_preinvoke("findContent__long__com_teldelor_pension_content_valueobject_ContentType", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : ((class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService"))));
			// When no servant is given, the if is skipped and the loop starts another pass.
			if (servObj != null)
			{
				try
                {
                    // The ContentType argument is copied, so the servant cannot change the
                    // caller's object.
                    ContentType cntntp = (ContentType) Util.copyObject(theContentType, _orb());
                    // The servant receives the copied ContentType.
                    Content value = ((BrowseService)servObj.servant).findContent(contentId, cntntp);
                    // Copies the result as well, keeping caller and servant objects apart.
                    Object obj1 = Util.copyObject(value, _orb());
                    content = (Content) obj1;
                }
                catch (Throwable thrown)
                {
                	// Copies the throwable before deciding how to rethrow it.
                	Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                    // RecoverableException keeps its type, and any other throwable is passed
                    // through wrapException.
                    if (ex instanceof RecoverableException)
                        throw (RecoverableException)ex;
					else
						throw Util.wrapException(ex);
				}
				finally
				{
					// Ends the direct call after the servant returned or threw.
					_servant_postinvoke(servObj);
				}
				// Returned only after the finally has run.
				return content;
			}
		}
    }

    // Returns all Content of theContentType. This overload takes no int, and its operation name
    // carries only the ContentType suffix; the loop and the local path follow findContent(int,
    // ContentType).
    public Content[] findContent(ContentType theContentType)
        throws RemoteException, RecoverableException
    {
		// Loops until a result or an exception leaves the method.
		while (true) {
			// The remote block is taken when the servant is not in this ORB.
			if (!Util.isLocal(this))
			{
				// Released in the finally once a reply stream exists.
				InputStream in = null;
				try
				{
					// The suffix names only the ContentType parameter, distinguishing this
					// overload from the other two.
					OutputStream out = _request("findContent__com_teldelor_pension_content_valueobject_ContentType", true);
					{
						// Resolves ContentType's Class for writing the argument as a value.
						Class class1 = class$com$teldelor$pension$content$valueobject$ContentType == null ? (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")) : class$com$teldelor$pension$content$valueobject$ContentType;
						((org.omg.CORBA_2_3.portable.OutputStream) (out)).write_value(theContentType, class1);
						in = (InputStream)_invoke(out);

						// Resolves Content[].class, filling the shared cache on first use.
						Class arraySomething = array$Lcom$teldelor$pension$content$valueobject$Content == null ? (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")) : array$Lcom$teldelor$pension$content$valueobject$Content;

						// Reads the reply as a Content array.
						Content acontent[] = (Content[])in.read_value(arraySomething);
						Object obj = acontent;
						return (Content[]) (obj);
					}
				}
				catch (ApplicationException e)
				{
					// Catches a system failure raised while decoding the exception reply.
					try
					{
						in = (InputStream)e.getInputStream();
						// Reads the exception id that heads the exception stream.
						String id = in.read_string();
						// Only RecoverableException is reconstructed from the reply.
						if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
						{
							// The Class for reading the RecoverableException body.
							Class k = class$com$teldelor$pension$content$RecoverableException == null ? (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")) : class$com$teldelor$pension$content$RecoverableException;
							// Rethrows it under its declared type.
							throw (RecoverableException)in.read_value(k);
						} else
						{
							// Other ids become UnexpectedException.
							throw new UnexpectedException(id);
						}
					}
					catch (SystemException ex)
					{
						// Maps a system failure during exception decoding.
						throw Util.mapSystemException(ex);
					}
				}
				catch (RemarshalException e)
				{
					// retry the request
				}
				catch (SystemException ex)
				{
					// Maps request and reply system failures.
					throw Util.mapSystemException(ex);
				}
				finally
				{
					// Releases the reply before the retry or before an exception leaves.
					_releaseReply(in);
				}
				// Reached only after a remarshal; loops to resend.
				continue;
			}
			// Set in the try and returned after the finally has ended the direct call.
			Content acontent1[];
			// Asks for a direct servant for this overload.
			ServantObject servObj = _servant_preinvoke("findContent__com_teldelor_pension_content_valueobject_ContentType", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : ((class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService"))));
			// A null servant skips the block, and the loop retries.
			if (servObj != null)
			{
				try
                {
                    // Copies the argument so the servant works on its own ContentType.
                    ContentType cntntp = (ContentType) Util.copyObject(theContentType, _orb());
                    // Calls the ContentType-only overload on the servant.
                    Content value[] = ((BrowseService)servObj.servant).findContent(cntntp);
                    // Copies the servant's array for the caller.
                    Object obj2 = Util.copyObject(value, _orb());
                    acontent1 = (Content[]) (obj2);
                } catch(Throwable thrown) {
                    // Copies the exception before it is rethrown.
                    Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                    // Keeps RecoverableException's type and wraps everything else.
                    if(ex instanceof RecoverableException)
                        throw (RecoverableException)ex;
                    else
                        throw Util.wrapException(ex);
                } finally {
                    // Ends the direct call in every case.
                    _servant_postinvoke(servObj);
                }
                // Returned only after _servant_postinvoke has run.
                return acontent1;
            }
        }
    }

    // Returns the ContentFile for contentFileId. Only RemoteException is declared, so every
    // exception reply and every servant exception reaches the caller as a RemoteException-style
    // failure.
    public ContentFile findContentFile(int contentFileId)
        throws RemoteException
    {
		// Each pass returns, throws, or retries.
		while (true) {
			// The remote block runs when the servant is not in this ORB.
			if (!Util.isLocal(this))
			{
				// Released in the finally when set.
				InputStream in = null;
				try
				{
					// Sent under the plain operation name.
					OutputStream out = _request("findContentFile", true);
					{
						// The id goes out as a 4-byte IDL long.
						out.write_long(contentFileId);
						in = (InputStream)_invoke(out);
						// Resolves the single ContentFile class for the reply.
						Class k = class$com$teldelor$pension$content$view$ContentFile == null ? (class$com$teldelor$pension$content$view$ContentFile = class$("com.teldelor.pension.content.view.ContentFile")) : class$com$teldelor$pension$content$view$ContentFile;
						// The reply holds one ContentFile value.
						ContentFile contentfile = (ContentFile)in.read_value(k);
						Object obj = contentfile;
						return ((ContentFile) (obj));
					}
				}
				catch (ApplicationException e)
				{
					// Catches a system failure raised while reading the exception id.
					try
					{
						in = (InputStream)e.getInputStream();
						// The id is read only to be reported; no exception body is decoded.
						String id = in.read_string();
						// With no application exception declared, any exception reply becomes
						// UnexpectedException, whatever its id.
						throw new UnexpectedException(id);
					}
					catch (SystemException ex)
					{
						// Maps a system failure raised while reading the id.
						throw Util.mapSystemException(ex);
					}
				}
				catch (RemarshalException e)
				{
					// retry the request
				}
				catch (SystemException ex)
				{
					// Maps request and reply system failures.
					throw Util.mapSystemException(ex);
				}
				finally
				{
					// Releases the reply before the retry or before an exception leaves.
					_releaseReply(in);
				}
				// Only a remarshal reaches this point, and it resends.
				continue;
			}
			// Assigned in the try and returned after postinvoke.
			ContentFile contentfile1;
			// Asks for a direct servant for findContentFile.
			ServantObject servObj = _servant_preinvoke("findContentFile", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : ((class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService"))));
			// Null skips the direct call, and the loop retries.
			if (servObj != null)
			{
				try
				{
                    // The int argument is passed straight to the servant; there is nothing to copy
                    // on the way in.
                    ContentFile value = ((BrowseService)servObj.servant).findContentFile(contentFileId);
                    // The result is copied so the caller holds its own ContentFile.
                    Object obj1 = Util.copyObject(value, _orb());
                    // The copy is stored for the return after the finally.
                    contentfile1 = (ContentFile) (obj1);
                } catch (Throwable thrown) {
                    // Copies the servant's throwable before wrapping it.
                    Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                    // With no declared application exception, every servant failure goes through
                    // wrapException.
                    throw Util.wrapException(ex);
                } finally {
                    // Ends the direct call.
                    _servant_postinvoke(servObj);
                }
                // Returned after the direct call has ended.
                return contentfile1;
            }
        }
    }

    // Returns the ContentFile array for groupId, in the same form as findContentFile but with an
    // array result.
    public ContentFile[] findContentFilesByGroupId(int groupId)
        throws RemoteException
    {
		// Loops until a return or a throw.
		while (true) {
			// Remote when the servant is elsewhere.
			if (!Util.isLocal(this))
			{
				// Released in the finally once assigned.
				InputStream in = null;
				try
				{
					// Plain operation name, reply expected.
					OutputStream out = _request("findContentFilesByGroupId", true);
					{
						// groupId is written as a 4-byte IDL long.
						out.write_long(groupId);
						in = (InputStream)_invoke(out);
						// Holds the cached ContentFile[] class in an Object variable; it is cast
						// back to Class when passed to read_value.
						Object arraySomething = array$Lcom$teldelor$pension$content$view$ContentFile == null ? (array$Lcom$teldelor$pension$content$view$ContentFile = class$("[Lcom.teldelor.pension.content.view.ContentFile;")) : array$Lcom$teldelor$pension$content$view$ContentFile;
						// Reads the reply as a ContentFile array.
						ContentFile acontentfile[] = (ContentFile[])in.read_value((Class)arraySomething);
						Object obj = acontentfile;
						return ((ContentFile[]) (obj));
					}
				}
				catch (ApplicationException e)
				{
					// Catches a system failure raised while reading the exception id.
					try
					{
						in = (InputStream)e.getInputStream();
						// The id is read only for the message.
						String id = in.read_string();
						// Every exception reply becomes UnexpectedException, since nothing but
						// RemoteException is declared.
						throw new UnexpectedException(id);
					}
					catch (SystemException ex)
					{
						// Maps a system failure while reading the exception reply.
						throw Util.mapSystemException(ex);
					}
				}
				catch (RemarshalException e)
				{
					// retry the request
				}
				catch (SystemException ex)
				{
					// Maps request and reply system failures.
					throw Util.mapSystemException(ex);
				}
				finally
				{
					// Releases the reply stream if one was obtained.
					_releaseReply(in);
				}
				// Reached only after a remarshal, and it resends.
				continue;
			}
			// Set in the try and returned after postinvoke.
			ContentFile acontentfile1[];
			// Direct servant request for findContentFilesByGroupId.
			ServantObject servObj = _servant_preinvoke("findContentFilesByGroupId", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : ((class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService"))));
			// No servant: the loop tries again.
			if (servObj != null)
			{
				try
                {
                    // The int argument needs no copy.
                    ContentFile value[] = ((BrowseService)servObj.servant).findContentFilesByGroupId(groupId);
                    // Copies the array for the caller.
                    Object obj2 = Util.copyObject(value, _orb());
                    acontentfile1 = (ContentFile[]) (obj2);
                }
                catch (Throwable thrown)
                {
                    // Copies the servant's throwable.
                    Throwable ex = (Throwable) Util.copyObject(thrown, _orb());
                    // Every failure is wrapped, as none besides RemoteException is declared.
                    throw Util.wrapException(ex);
                }
                finally
                {
                    // Ends the direct call.
                    _servant_postinvoke(servObj);
                }
				// Returned once postinvoke has run.
				return acontentfile1;
			}
		}
    }


    // Returns the child groups of contentGroupId as a ContentGroup array, with
    // RecoverableException passed through by type on both paths.
    public ContentGroup[] findContentGroupsByParentId(int contentGroupId)
            throws RemoteException, RecoverableException {
        // The outer catch hands every throwable to rethrow$, which throws the same object again,
        // so callers see exactly the RemoteException, RecoverableException or unchecked failure
        // raised inside; nothing is converted there.
        try {
            // Retries on remarshal, or when no local servant is available
            while (true) {
                // Remote branch when the servant is not in this ORB.
                if(!Util.isLocal(this)) {
                    // Null until a reply stream exists.
                    InputStream in = null;
                    try {
                        // Plain operation name, reply expected.
                        OutputStream out = _request("findContentGroupsByParentId", true);
                        // contentGroupId is written as a 4-byte IDL long.
                        out.write_long(contentGroupId);
                        in = (InputStream)_invoke(out);
                        // Reads the result with the cached ContentGroup[] class.
                        return (ContentGroup[])in.read_value(array$Lcom$teldelor$pension$content$view$ContentGroup != null ? array$Lcom$teldelor$pension$content$view$ContentGroup : (array$Lcom$teldelor$pension$content$view$ContentGroup = class$("[Lcom.teldelor.pension.content.view.ContentGroup;")));
                    } catch(ApplicationException ex) {
                        // Catches a system failure raised while decoding the exception reply.
                        try {
                            in = (InputStream)ex.getInputStream();
                            // Reads the exception id first.
                            String id = in.read_string();
                            // The RecoverableException id is decoded and rethrown; any other id
                            // becomes UnexpectedException.
                            if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else
                                throw new UnexpectedException(id);
                        } catch(SystemException ex2) {
                            // Maps a system failure during exception decoding.
                            throw Util.mapSystemException(ex2);
                        }
                    } catch(RemarshalException rm) {
                        // Resend after the finally releases the reply.
                        continue;
                    } catch(SystemException ex) {
                        // Maps request and reply system failures.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply on every exit.
                        _releaseReply(in);
                    }
                } else {
                    // Direct servant request typed as BrowseService.
                    ServantObject so = _servant_preinvoke("findContentGroupsByParentId", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                    // No postinvoke is owed when this is null, because the try with its finally is
                    // entered only for a non-null servant.
                    if(so != null) {
                        try {
                            // Calls the servant and copies the returned group array.
                            return (ContentGroup[])Util.copyObject(((BrowseService)so.servant).findContentGroupsByParentId(contentGroupId), _orb());
                        } catch(Throwable ex) {
                            // Copies the servant's throwable.
                            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            // RecoverableException keeps its type.
                            if(exCopy instanceof RecoverableException)
                                throw (RecoverableException)exCopy;
                            // All other failures are wrapped.
                            throw Util.wrapException(exCopy);
                        } finally {
                            // Ends the direct call.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Rethrows the identical object caught above.
            throw rethrow$(undeclared$);
        }
    }

    // Returns the Content related to content_id; only RemoteException is declared, so every
    // exception reply becomes UnexpectedException and every servant exception is wrapped.
    public Content[] findContentsInRelationWithContent(int content_id)
            throws RemoteException {
        // rethrow$ passes anything caught here through unchanged.
        try {
            while (true) {
                // Remote branch when the servant is elsewhere.
                if(!Util.isLocal(this)) {
                    // Released in the finally when assigned.
                    InputStream in = null;
                    try {
                        // Plain operation name with a reply expected.
                        OutputStream out = _request("findContentsInRelationWithContent", true);
                        // content_id is written as a 4-byte IDL long.
                        out.write_long(content_id);
                        in = (InputStream)_invoke(out);
                        // Reads a Content array through the shared cache field.
                        return (Content[])in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                    } catch(ApplicationException ex) {
                        // Catches a system failure raised while reading the exception id.
                        try {
                            in = (InputStream)ex.getInputStream();
                            // The id is read only for the message.
                            String id = in.read_string();
                            // Every exception reply becomes UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch(SystemException ex2) {
                            // Maps a system failure while reading the exception reply.
                            throw Util.mapSystemException(ex2);
                        }
                    } catch(RemarshalException rm) {
                        // Resend after the reply is released.
                        continue;
                    } catch(SystemException ex) {
                        // Maps request and reply system failures.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply stream.
                        _releaseReply(in);
                    }
                } else {
                    // Asks for a direct BrowseService servant.
                    ServantObject so = _servant_preinvoke("findContentsInRelationWithContent", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                    // Null skips the direct call, and the loop retries.
                    if(so != null) {
                        try {
                            // Copies the servant's array before returning it.
                            return (Content[])Util.copyObject(((BrowseService)so.servant).findContentsInRelationWithContent(content_id), _orb());
                        } catch(Throwable ex) {
                            // Copies and wraps in one expression; with nothing but RemoteException
                            // declared, no exception is rethrown under its own type.
                            throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                        } finally {
                            // Ends the direct call.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Passes the caught throwable through as the same object.
            throw rethrow$(undeclared$);
        }
    }

    // Returns the Content related to merged_file_id, built the same way as
    // findContentsInRelationWithContent with only the operation name and argument differing.
    public Content[] findContentsInRelationWithContentFile(
            int merged_file_id)
            throws RemoteException {
        // The outer catch rethrows the same object through rethrow$.
        try {
            while (true) {
                // Remote branch when the servant is elsewhere.
                if(!Util.isLocal(this)) {
                    // Released in the finally once assigned.
                    InputStream in = null;
                    try {
                        // Plain operation name, reply expected.
                        OutputStream out = _request("findContentsInRelationWithContentFile", true);
                        // merged_file_id is written as a 4-byte IDL long.
                        out.write_long(merged_file_id);
                        in = (InputStream)_invoke(out);
                        // Reads the Content array result.
                        return (Content[])in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                    } catch(ApplicationException ex) {
                        // Catches a system failure raised while reading the exception id.
                        try {
                            in = (InputStream)ex.getInputStream();
                            // The id serves only as the message.
                            String id = in.read_string();
                            // All exception replies become UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch(SystemException ex2) {
                            // Maps a system failure during exception decoding.
                            throw Util.mapSystemException(ex2);
                        }
                    } catch(RemarshalException rm) {
                        // Resend after release.
                        continue;
                    } catch(SystemException ex) {
                        // Maps request and reply system failures.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply.
                        _releaseReply(in);
                    }
                } else {
                    // Direct servant request for this operation.
                    ServantObject so = _servant_preinvoke("findContentsInRelationWithContentFile", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                    // Null: the loop tries again.
                    if(so != null) {
                        try {
                            // Copies the servant's array for the caller.
                            return (Content[])Util.copyObject(((BrowseService)so.servant).findContentsInRelationWithContentFile(merged_file_id), _orb());
                        } catch(Throwable ex) {
                            // Copies then wraps any servant failure.
                            throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                        } finally {
                            // Ends the direct call.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Rethrows the caught object unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Returns the current ContentNote for content_id, a single value, with RecoverableException
    // passed through by type.
    public ContentNote findCurrentCommentForContent(int content_id)
            throws RemoteException, RecoverableException {
        // Anything thrown inside leaves through rethrow$ as the same object.
        try {
            while (true) {
                // Remote branch when the servant is elsewhere.
                if(!Util.isLocal(this)) {
                    // Null until a reply stream exists.
                    InputStream in = null;
                    try {
                        // Plain operation name, reply expected.
                        OutputStream out = _request("findCurrentCommentForContent", true);
                        // content_id is written as a 4-byte IDL long.
                        out.write_long(content_id);
                        in = (InputStream)_invoke(out);
                        // Reads one ContentNote with the non-array class field.
                        return (ContentNote)in.read_value(class$com$teldelor$pension$content$view$ContentNote != null ? class$com$teldelor$pension$content$view$ContentNote : (class$com$teldelor$pension$content$view$ContentNote = class$("com.teldelor.pension.content.view.ContentNote")));
                    } catch(ApplicationException ex) {
                        // Catches a system failure raised while decoding the exception reply.
                        try {
                            in = (InputStream)ex.getInputStream();
                            // Reads the exception id.
                            String id = in.read_string();
                            // The RecoverableException id is decoded; others become
                            // UnexpectedException.
                            if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else
                                throw new UnexpectedException(id);
                        } catch(SystemException ex2) {
                            // Maps a system failure during exception decoding.
                            throw Util.mapSystemException(ex2);
                        }
                    } catch(RemarshalException rm) {
                        // Resend after release.
                        continue;
                    } catch(SystemException ex) {
                        // Maps request and reply system failures.
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Releases the reply.
                        _releaseReply(in);
                    }
                } else {
                    // Direct servant request typed as BrowseService.
                    ServantObject so = _servant_preinvoke("findCurrentCommentForContent", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                    // Null: no direct call, and the loop retries.
                    if(so != null) {
                        try {
                            // Copies the returned note for the caller.
                            return (ContentNote)Util.copyObject(((BrowseService)so.servant).findCurrentCommentForContent(content_id), _orb());
                        } catch(Throwable ex) {
                            // Copies the servant's throwable.
                            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            // RecoverableException keeps its type.
                            if(exCopy instanceof RecoverableException)
                                throw (RecoverableException)exCopy;
                            // Everything else is wrapped.
                            throw Util.wrapException(exCopy);
                        } finally {
                            // Ends the direct call.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch(Throwable undeclared$) {
            // Rethrows the caught object unchanged.
            throw rethrow$(undeclared$);
        }
    }


	// Returns the locked Content as an array; it takes no arguments and declares only
	// RemoteException.
	public Content[] findLockedContent() throws RemoteException {
		// The loop ends only by return or throw.
		while (true) {
			// Chooses between request and direct call on every pass.
			if (!Util.isLocal(this)) {
				// Remote call; a RemarshalException retries the request
				InputStream in = null;
				// Unlike most methods here, there is no inner try in the exception handler, so a
				// SystemException while reading the exception id leaves through the finally
				// without being mapped.
				try {
					// The request carries only the operation name, as there are no arguments to
					// write.
					OutputStream out = _request(
							"findLockedContent", true);
					in = (InputStream) _invoke(out);
					// Reads the Content array through the shared cache field.
					return (Content[]) in
							.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content
									: (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
				} catch (ApplicationException appException) {
					in = (InputStream) appException
							.getInputStream();
					// Reads the exception id only to report it.
					String exceptionId = in.read_string();
					// Any exception reply becomes UnexpectedException.
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
				} catch (SystemException systemException) {
					// Maps system failures from sending the request or reading the normal reply.
					throw Util.mapSystemException(systemException);
				} finally {
					// After the empty remarshal catch, this release runs first and control then
					// falls to the end of the loop body for the next pass.
					_releaseReply(in);
				}
			} else {
				// Colocated servant: call it directly and copy the result
				ServantObject servantObject = _servant_preinvoke(
						"findLockedContent", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService
								: (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
				// A null servant restarts the loop without a postinvoke.
				if (servantObject == null)
					continue;
				// Entered only with a non-null servant, so the finally always has something to
				// release.
				try {
					// The servant is cast to the interface to call it directly.
					BrowseService service = (BrowseService) servantObject.servant;
					Content[] contents = service
							.findLockedContent();
					// Copies the array so the caller does not share the servant's objects.
					return (Content[]) Util.copyObject(contents, _orb());
				} catch (Throwable thrown) {
					// Copies the servant's throwable.
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					// With nothing but RemoteException declared, every failure is wrapped.
					throw Util.wrapException(copied);
				} finally {
					// Ends the direct call.
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	// Returns the MetaTag for metaTagId, with RecoverableException passed through by type on both
	// paths.
	public MetaTag findMetaTag(int metaTagId) throws RemoteException,
			RecoverableException {
		// Loops until a return or throw.
		while (true) {
			// Remote branch when the servant is elsewhere.
			if (!Util.isLocal(this)) {
				// Released in the finally once assigned.
				InputStream in = null;
				// Plain operation name with a reply expected.
				try {
					OutputStream out = _request("findMetaTag",
							true);
					// metaTagId is written as a 4-byte IDL long.
					out.write_long(metaTagId);
					in = (InputStream) _invoke(out);
					// Reads one MetaTag with its cached class.
					return (MetaTag) in.read_value(class$com$teldelor$pension$content$valueobject$MetaTag != null ? class$com$teldelor$pension$content$valueobject$MetaTag : (class$com$teldelor$pension$content$valueobject$MetaTag = class$("com.teldelor.pension.content.valueobject.MetaTag")));
				} catch (ApplicationException appException) {
					in = (InputStream) appException.getInputStream();
					// Reads the exception id heading the stream.
					String exceptionId = in.read_string();
					// On a match the RecoverableException is decoded and thrown, and the line
					// after it is not reached.
					if (exceptionId
							.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
						throw ((RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException
										: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
					// Reached only for ids other than RecoverableException's.
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
				} catch (SystemException systemException) {
					// Maps system failures from the request or normal reply.
					throw Util.mapSystemException(systemException);
				} finally {
					// Releases the reply before a retry or an exception leaves.
					_releaseReply(in);
				}
			} else {
				// Asks for a direct BrowseService servant.
				ServantObject servantObject = _servant_preinvoke(
						"findMetaTag", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService
								: (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
				// Null: the loop tries again.
				if (servantObject == null)
					continue;
				// Entered only with a servant to release.
				try {
					// Casts the servant to call it directly.
					BrowseService service = (BrowseService) servantObject.servant;
					// The int argument needs no copy.
					MetaTag metaTag = service
							.findMetaTag(metaTagId);
					// Copies the returned MetaTag for the caller.
					return (MetaTag) Util.copyObject(metaTag, _orb());
				} catch (Throwable thrown) {
					// Copies the servant's throwable.
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					// RecoverableException keeps its type, and the rest go to wrapException.
					if ((copied instanceof RecoverableException))
						throw ((RecoverableException) copied);
					// Wraps anything that is not RecoverableException.
					throw Util.wrapException(copied);
				} finally {
					// Ends the direct call.
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	// Returns the ContentNote array for contentId, with RecoverableException passed through by
	// type.
	public ContentNote[] findNotesForContent(int contentId)
			throws RemoteException, RecoverableException {
		// Loops until a return or throw.
		while (true) {
			// Remote branch when the servant is elsewhere.
			if (!Util.isLocal(this)) {
				// Null until a reply stream exists.
				InputStream in = null;
				// Builds the request under the plain operation name.
				try {
					// A reply is expected.
					OutputStream out = _request(
							"findNotesForContent", true);
					// contentId is written as a 4-byte IDL long.
					out.write_long(contentId);
					in = (InputStream) _invoke(out);
					// Reads the array with the cached ContentNote[] class.
					return (ContentNote[]) in
							.read_value(array$Lcom$teldelor$pension$content$view$ContentNote != null ? array$Lcom$teldelor$pension$content$view$ContentNote
									: (array$Lcom$teldelor$pension$content$view$ContentNote = class$("[Lcom.teldelor.pension.content.view.ContentNote;")));
				} catch (ApplicationException appException) {
					in = (InputStream) appException
							.getInputStream();
					// Reads the exception id.
					String exceptionId = in.read_string();
					// A match decodes and throws the RecoverableException; otherwise execution
					// falls to UnexpectedException.
					if (exceptionId
							.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
						throw ((RecoverableException) in
								.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException
												: (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
					// Reached only for ids other than RecoverableException's.
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
				} catch (SystemException systemException) {
					// Maps request and reply system failures.
					throw Util.mapSystemException(systemException);
				} finally {
					// Releases the reply on every exit.
					_releaseReply(in);
				}
			} else {
				// Direct servant request typed as BrowseService.
				ServantObject servantObject = _servant_preinvoke(
						"findNotesForContent", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService
								: (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
				// Null: the loop retries.
				if (servantObject == null)
					continue;
				// Entered only with a servant to release.
				try {
					// Casts the servant for the direct call.
					BrowseService service = (BrowseService) servantObject.servant;
					// The int argument is passed as is.
					ContentNote[] notes = service.findNotesForContent(contentId);
					// Copies the note array for the caller.
					return (ContentNote[]) Util.copyObject(notes, _orb());
				} catch (Throwable thrown) {
					// Copies the servant's throwable.
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					// RecoverableException keeps its type.
					if ((copied instanceof RecoverableException))
						throw ((RecoverableException) copied);
					// Other failures are wrapped.
					throw Util.wrapException(copied);
				} finally {
					// Ends the direct call.
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	// Returns the approval list ordered by category as a Content array; only RemoteException is
	// declared.
	public Content[] getApprovalListOrderedByCategory() throws RemoteException {
		// Loops until a return or throw.
		while (true) {
			// Remote branch when the servant is elsewhere.
			if (!Util.isLocal(this)) {
				// Released in the finally once assigned.
				InputStream in = null;
				// A no-argument getter goes out as an IDL attribute read, so
				// getApprovalListOrderedByCategory becomes "_get_" plus the property name with its
				// first letter lower-cased: _get_approvalListOrderedByCategory.
				try {
					OutputStream out = _request(
							"_get_approvalListOrderedByCategory", true);
					in = (InputStream) _invoke(out);
					// Reads the Content array through the shared cache.
					return (Content[]) in
							.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content
									: (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
				} catch (ApplicationException appException) {
					in = (InputStream) appException
							.getInputStream();
					// Reads the exception id for the message.
					String exceptionId = in.read_string();
					// Every exception reply becomes UnexpectedException.
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
				} catch (SystemException systemException) {
					// Maps request and reply system failures.
					throw Util.mapSystemException(systemException);
				} finally {
					// Releases the reply before the retry or exit.
					_releaseReply(in);
				}
			} else {
				// The direct call uses the same attribute-style name as the request.
				ServantObject servantObject = _servant_preinvoke(
						"_get_approvalListOrderedByCategory",
						class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService
								: (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
				// Null: the loop retries.
				if (servantObject == null)
					continue;
				// Entered only with a servant.
				try {
					// Casts the servant for the direct call.
					BrowseService service = (BrowseService) servantObject.servant;
					// No arguments to copy.
					Content[] contents = service
							.getApprovalListOrderedByCategory();
					// Copies the servant's array for the caller.
					return (Content[]) Util.copyObject(contents, _orb());
				} catch (Throwable thrown) {
					// Copies the servant's throwable.
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					// Every failure is wrapped.
					throw Util.wrapException(copied);
				} finally {
					// Ends the direct call.
					_servant_postinvoke(servantObject);
				}
			}
		}
	}


	// Returns the approval list ordered by display name. It uses the self-calling retry form, so a
	// remarshal or a null servant re-enters the method instead of looping.
	@Override
	public Content[] getApprovalListOrderedByDisplayName() throws RemoteException {		
		// Tested once per entry; a retry re-enters and tests again.
		if (!Util.isLocal(this)) {
			// Null until a reply exists, so the finally can release it.
			InputStream inStream = null;
			// The outer try maps system exceptions from the inner try, including one raised in its
			// ApplicationException handler.
			try {
				// Inner try whose finally releases the reply before any outer handling.
				try {
					// Attribute-style operation name for a no-argument getter.
					OutputStream outStream = _request("_get_approvalListOrderedByDisplayName", true);
					// No arguments, so the request is sent as built.
					inStream = (InputStream) _invoke(outStream);

					// Qualifying with the class name reaches the same static cache fields the
					// other methods use without qualification.
					Object __result = inStream.read_value(	_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content != null ? _BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content: (_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content = _BrowseService_Stub.class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
					// The value read is returned as a Content array.
					return (Content[]) __result;
				} catch (ApplicationException __ex) {
					// Takes the exception reply stream so the finally releases it.
					inStream = (InputStream) __ex.getInputStream();
					// Reads the exception id.
					String __id = inStream.read_string();
					// Every exception reply becomes UnexpectedException.
					throw new UnexpectedException(__id);
				} catch (RemarshalException __rm) {
					// Retries by calling the method again, after the finally has released the
					// reply.
					return getApprovalListOrderedByDisplayName();
				} finally {
					// Releases the reply, or does nothing for null.
					_releaseReply(inStream);
				}
			} catch (SystemException __ex) {
				// Maps any system failure from the inner block.
				throw Util.mapSystemException(__ex);
			}
			
		} else {
			// Direct servant request, typed as BrowseService.
			ServantObject so = this._servant_preinvoke("_get_approvalListOrderedByDisplayName",	_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService != null ? _BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService: (_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService = _BrowseService_Stub.class$("com.teldelor.pension.cma.service.BrowseService")));
			// Null means no direct call is possible now.
			if (so == null) {
				// Re-enters the method, which checks isLocal again.
				return getApprovalListOrderedByDisplayName();
			}

			// Entered only with a non-null servant.
			try {
				// Calls the servant and copies its array in one expression.
				return (Content[]) Util.copyObject(((BrowseService) so.servant).getApprovalListOrderedByDisplayName(), this._orb());
			} catch (Throwable _ex) {
				// Copies then wraps any servant failure.
				throw Util.wrapException((Throwable) Util.copyObject(_ex, this._orb()));
			} finally {
				// Ends the direct call.
				this._servant_postinvoke(so);
			}
		}

	}

	// Returns the approval list ordered by display name and category, in the same self-calling
	// form as getApprovalListOrderedByDisplayName.
	@Override
	public Content[] getApprovalListOrderedByDisplayNameAndCategory()
			throws RemoteException {
		// Checked anew on each entry, retries included.
		if (!Util.isLocal(this)) {
			// Released in the finally once set.
			InputStream inStream = null;
			// The outer try maps system failures from the whole inner block.
			try {
				// Its finally releases the reply before the outer catch runs.
				try {
					// Attribute-style name for this getter.
					OutputStream outStream = _request("_get_approvalListOrderedByDisplayNameAndCategory", true);
					// Sends the request and waits for the reply.
					inStream = (InputStream) _invoke(outStream);

					// Reads the Content array through the shared cache field.
					Object __result = inStream.read_value(	_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content != null ? _BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content: (_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content = _BrowseService_Stub.class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
					// Returns the array read from the reply.
					return (Content[]) __result;
				} catch (ApplicationException __ex) {
					// Holds the exception stream so it is released.
					inStream = (InputStream) __ex.getInputStream();
					// Reads the exception id for the message.
					String __id = inStream.read_string();
					// Every exception reply becomes UnexpectedException.
					throw new UnexpectedException(__id);
				} catch (RemarshalException __rm) {
					// Retries by re-entering the method.
					return getApprovalListOrderedByDisplayNameAndCategory();
				} finally {
					// Releases the reply stream.
					_releaseReply(inStream);
				}
			} catch (SystemException __ex) {
				// Maps system failures, including those raised in the ApplicationException
				// handler.
				throw Util.mapSystemException(__ex);
			}
		
		} else {
			// Direct servant request typed as BrowseService.
			ServantObject so = this
					._servant_preinvoke(
							"_get_approvalListOrderedByDisplayNameAndCategory",
							_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService != null ? _BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService
									: (_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService = _BrowseService_Stub
											.class$("com.teldelor.pension.cma.service.BrowseService")));
			// Null: no direct call now.
			if (so == null) {
				// Re-enters the method to check the path again.
				return getApprovalListOrderedByDisplayNameAndCategory();
			}

			// Entered only with a servant.
			try {
				// Calls the servant and copies the array.
				return (Content[]) Util
						.copyObject(
								((BrowseService) so.servant)
										.getApprovalListOrderedByDisplayNameAndCategory(),
								this._orb());
			} catch (Throwable _ex) {
				// Copies then wraps any servant failure.
				throw Util.wrapException((Throwable) Util.copyObject(_ex, this._orb()));
			} finally {
				// Ends the direct call.
				this._servant_postinvoke(so);
			}
		}

	}

	// Returns the approval list ordered by key, in the same self-calling form as the other two
	// approval-list getters.
	@Override
	public Content[] getApprovalListOrderedByKey() throws RemoteException {
		// Checked again on every entry, retries included.
		if (!Util.isLocal(this)) {
			// Null until a reply stream exists.
			InputStream inStream = null;
			// Outer try for mapping system failures.
			try {
				// Inner try whose finally releases the reply.
				try {
					// Attribute-style operation name.
					OutputStream outStream = _request(
							"_get_approvalListOrderedByKey", true);
					// Sends the request and waits.
					inStream = (InputStream) _invoke(outStream);

					// Reads the Content array through the shared cache field.
					Object __result =inStream.read_value(_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content != null ? _BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content
												: (_BrowseService_Stub.array$Lcom$teldelor$pension$content$valueobject$Content = _BrowseService_Stub.class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
					// Returns the array read.
					return (Content[]) __result;
				} catch (ApplicationException __ex) {
					// Keeps the exception stream for release.
					inStream = (InputStream) __ex.getInputStream();
					// Reads the exception id.
					String __id = inStream.read_string();
					// Every exception reply becomes UnexpectedException.
					throw new UnexpectedException(__id);
				} catch (RemarshalException __rm) {
					// Retries by re-entering.
					return getApprovalListOrderedByKey();
				} finally {
					// Releases the reply.
					_releaseReply(inStream);
				}
			} catch (SystemException __ex) {
				// Maps any system failure from the inner try.
				throw Util.mapSystemException(__ex);
			}
			
		} else {
			// Direct servant request typed as BrowseService.
			ServantObject so = this
					._servant_preinvoke(
							"_get_approvalListOrderedByKey",
							_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService != null ? _BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService
									: (_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService = _BrowseService_Stub
											.class$("com.teldelor.pension.cma.service.BrowseService")));

			// Null: the direct call is not possible now.
			if (so==null) {
				// Re-enters to check the path again.
				return getApprovalListOrderedByKey();
			}

			// Entered only with a servant.
			try {
				// Calls the servant and copies the array.
				return (Content[]) Util.copyObject(
						((BrowseService) so.servant).getApprovalListOrderedByKey(),
						this._orb());
			} catch (Throwable _ex) {
				// Copies then wraps any servant failure.
				throw Util.wrapException((Throwable) Util.copyObject(_ex, this._orb()));
			} finally {
				// Ends the direct call.
				this._servant_postinvoke(so);
			}
		}

	}

	// Returns the ContentGroup for a_contentGroupId, a single value, using the self-calling retry
	// form.
	@Override
	public ContentGroup getContentGroupById(int a_contentGroupId)
			throws RemoteException {
		// Checked on each entry, retries included.
		if (!Util.isLocal(this)) {
			// Released in the finally once set.
			InputStream inStream = null;
			// Outer try maps system failures from the inner block.
			try {
				// Inner try whose finally releases the reply.
				try {
					// Because this getter takes an argument, it is an ordinary operation rather
					// than an attribute read and has no "_get_" prefix.
					OutputStream outStream = _request("getContentGroupById", true);
					// The id is written as a 4-byte IDL long.
					outStream.write_long(a_contentGroupId);
					// Sends the request and waits.
					inStream = (InputStream) _invoke(outStream);

					// Reads one ContentGroup with the non-array class field.
					Object __result = inStream.read_value( _BrowseService_Stub.class$com$teldelor$pension$content$view$ContentGroup != null ? _BrowseService_Stub.class$com$teldelor$pension$content$view$ContentGroup
																			: (_BrowseService_Stub.class$com$teldelor$pension$content$view$ContentGroup = _BrowseService_Stub.class$("com.teldelor.pension.content.view.ContentGroup")));
					// Returns the group read from the reply.
					return (ContentGroup) __result;
				} catch (ApplicationException __ex) {
					// Keeps the exception stream for release.
					inStream = (InputStream) __ex.getInputStream();
					// Reads the exception id.
					String __id = inStream.read_string();
					// Every exception reply becomes UnexpectedException.
					throw new UnexpectedException(__id);
				} catch (RemarshalException __rm) {
					// Retries with the same argument by re-entering.
					return getContentGroupById(a_contentGroupId);
				} finally {
					// Releases the reply.
					_releaseReply(inStream);
				}
			} catch (SystemException __ex) {
				// Maps system failures from the inner block.
				throw Util.mapSystemException(__ex);
			}
			
		} else {
			// Direct servant request typed as BrowseService.
			ServantObject so = this
					._servant_preinvoke(
							"getContentGroupById",
							_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService != null ? _BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService
									: (_BrowseService_Stub.class$com$teldelor$pension$cma$service$BrowseService = _BrowseService_Stub
											.class$("com.teldelor.pension.cma.service.BrowseService")));
			// Null: the direct call is not possible now.
			if (null == so) {
				// Re-enters with the same argument.
				return getContentGroupById(a_contentGroupId);
			}

			// Entered only with a servant.
			try {
				// Copies the group the servant returns.
				return (ContentGroup) Util
						.copyObject(
								((BrowseService) so.servant)
										.getContentGroupById(a_contentGroupId),
								this._orb());
			} catch (Throwable _ex) {
				// Copies then wraps any servant failure.
				throw Util.wrapException((Throwable) Util.copyObject(_ex, this._orb()));
			} finally {
				// Ends the direct call.
				this._servant_postinvoke(so);
			}
		}

	}


	// Returns the form categories for tpaPartner as a LinkedHashMap, trying the local branch first
	// in each loop pass; RecoverableException passes through by type on both paths.
	@Override
	public LinkedHashMap getFormCategory(String tpaPartner)
		throws RemoteException, com.teldelor.pension.content.RecoverableException {
		// Declared for the whole method but only assigned and read in the local catch block.
		Throwable remoteThrowable;

		// Loops until a return or throw.
		while (true) {
			// The branches are in the opposite order from most methods: the local one comes first.
			if (Util.isLocal(this)) {
				// This try covers only the local branch, and its catch passes the copied
				// RecoverableException or the wrapped failure through rethrow$ unchanged.
				try {
					// Asks for a direct BrowseService servant.
					ServantObject servantObject = _servant_preinvoke("getFormCategory",
							class$com$teldelor$pension$cma$service$BrowseService != null
									? class$com$teldelor$pension$cma$service$BrowseService
									: (class$com$teldelor$pension$cma$service$BrowseService = class$(
											"com.teldelor.pension.cma.service.BrowseService")));

					// When null, nothing inside runs, the try completes normally, and the loop
					// starts a new pass that checks isLocal again.
					if (servantObject != null) {
						// Entered only with a servant, so the finally always ends a real direct
						// call.
						try {
							// Unlike the ContentType arguments elsewhere, tpaPartner is passed
							// without a copy; Java strings cannot be changed.
							LinkedHashMap result = ((BrowseService) servantObject.servant).getFormCategory(tpaPartner);
							// The copy gives the caller its own LinkedHashMap.
							result = (LinkedHashMap) Util.copyObject(result, _orb());
							return result;
						} catch (Throwable throwable) {
							// Copies the servant's throwable.
							remoteThrowable = (Throwable) Util.copyObject(throwable, _orb());
							// RecoverableException keeps its type.
							if (remoteThrowable instanceof com.teldelor.pension.content.RecoverableException)
								throw (com.teldelor.pension.content.RecoverableException) remoteThrowable;
							// Other failures are wrapped.
							throw Util.wrapException(remoteThrowable);
						} finally {
							// Ends the direct call.
							_servant_postinvoke(servantObject);
						}
					}
				} catch (Throwable throwable) {
					// Passes the caught object through as itself.
					throw rethrow$(throwable);
				}
			} else {
				// The method takes an argument, so the name has no "_get_" prefix.
				String methodName = "getFormCategory";
				// Null until a reply stream exists.
				InputStream in = null;
				// Catches below cover only this try, not the local branch.
				try {
					// Cast to the CORBA 2.3 stream because the String argument is written with
					// write_value.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							methodName, true);
					// The String is written as a value with String as its declared type.
					out.write_value(tpaPartner, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					in = (InputStream) _invoke(out);
					// The reply holds the map as one value, read with LinkedHashMap as the
					// expected class.
					return (LinkedHashMap) in.read_value(
							class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap
									: (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
				} catch (ApplicationException appExNotCast) {
					in = (InputStream) appExNotCast.getInputStream();
					// Reads the exception id.
					String id = in.read_string();

					// The RecoverableException id is decoded and thrown; any other id becomes
					// UnexpectedException.
					if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
						// Reads the exception body with the cached class.
						throw (com.teldelor.pension.content.RecoverableException) in
								.read_value(class$com$teldelor$pension$content$RecoverableException != null
										? class$com$teldelor$pension$content$RecoverableException
										: (class$com$teldelor$pension$content$RecoverableException = class$(
												"com.teldelor.pension.content.RecoverableException")));
					} else
						throw new UnexpectedException(id);
				} catch (SystemException sysEx) {
					// Maps system failures from the request or the normal reply; SystemException
					// and RemarshalException are unrelated types, so the order of these catches
					// does not matter.
					throw Util.mapSystemException(sysEx);
				} catch (RemarshalException remEx) {
					// Resend after the reply is released.
					continue;
				} finally {
					// Releases the reply.
					_releaseReply(in);
				}
			}
		}
	}

	// Returns the launch list ordered by category as a Content array, with the local branch first
	// like getFormCategory; only RemoteException is declared.
	@Override
	public Content[] getLaunchListOrderedByCategory()
		throws RemoteException {
		// Used only in the local catch block.
		Throwable remoteThrowable;

		// Loops until a return or throw.
		while (true) {
			// Local branch first.
			if (Util.isLocal(this)) {
				// Local branch only; failures leave through rethrow$ unchanged.
				try {
					// No-argument getter, so the attribute-style name is used for the servant too.
					ServantObject servantObject = _servant_preinvoke("_get_launchListOrderedByCategory",
							class$com$teldelor$pension$cma$service$BrowseService != null
									? class$com$teldelor$pension$cma$service$BrowseService
									: (class$com$teldelor$pension$cma$service$BrowseService = class$(
											"com.teldelor.pension.cma.service.BrowseService")));

					// Null: falls through and the loop retries.
					if (servantObject != null) {
						// Entered only with a servant.
						try {
							// Calls the servant directly; there are no arguments.
							Content[] result = ((com.teldelor.pension.cma.service.BrowseService) servantObject.servant)
									.getLaunchListOrderedByCategory();
							// Copies the returned array for the caller.
							result = (Content[]) Util.copyObject(result, _orb());
							return result;
						} catch (Throwable throwable) {
							// Copies the servant's throwable.
							remoteThrowable = (Throwable) Util.copyObject(throwable, _orb());
							// Every failure is wrapped.
							throw Util.wrapException(remoteThrowable);
						} finally {
							// Ends the direct call.
							_servant_postinvoke(servantObject);
						}
					}
				} catch (Throwable throwable) {
					// Rethrows the same object.
					throw rethrow$(throwable);
				}
			} else {
				// Attribute-style name for the request.
				String methodName = "_get_launchListOrderedByCategory";
				// Null until a reply exists.
				InputStream in = null;
				try {
					// Builds the request with no arguments.
					OutputStream out = _request(methodName, true);
					in = (InputStream) _invoke(out);
					// Reads the Content array through the shared cache.
					return (Content[]) in.read_value(
							array$Lcom$teldelor$pension$content$valueobject$Content != null
									? array$Lcom$teldelor$pension$content$valueobject$Content
									: (array$Lcom$teldelor$pension$content$valueobject$Content = class$(
											"[Lcom.teldelor.pension.content.valueobject.Content;")));
				} catch (ApplicationException appExNotCast) {
					in = (InputStream) appExNotCast.getInputStream();
					// Reads the exception id.
					String id = in.read_string();

					// Every exception reply becomes UnexpectedException.
					throw new UnexpectedException(id);
				} catch (SystemException sysEx) {
					// Maps request and reply system failures.
					throw Util.mapSystemException(sysEx);
				} catch (RemarshalException remEx) {
					// Resend after release.
					continue;
				} finally {
					// Releases the reply.
					_releaseReply(in);
				}
			}
		}
	}

	/// _get_handle
	@Override
	public javax.ejb.Handle getHandle()
		throws RemoteException {
		// Only assigned and read in the local catch block.
		Throwable remoteThrowable;

		// Loops until a return or throw.
		while (true) {
			// Local branch first, as in getFormCategory.
			if (Util.isLocal(this)) {
				// Failures in the local branch leave through rethrow$ unchanged.
				try {
					// The expected servant type is EJBObject rather than BrowseService, because
					// getHandle belongs to that interface.
					ServantObject servantObject = _servant_preinvoke("_get_handle",
							class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
									: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

					// Null: falls through and the loop retries.
					if (servantObject != null) {
						// Entered only with a servant.
						try {
							// Calls getHandle on the servant as an EJBObject.
							javax.ejb.Handle result = ((javax.ejb.EJBObject) servantObject.servant).getHandle();
							// Copies the handle for the caller.
							result = (javax.ejb.Handle) Util.copyObject(result, _orb());
							return result;
						} catch (Throwable throwable) {
							// Copies the servant's throwable.
							remoteThrowable = (Throwable) Util.copyObject(throwable, _orb());
							// Every failure is wrapped.
							throw Util.wrapException(remoteThrowable);
						} finally {
							// Ends the direct call.
							_servant_postinvoke(servantObject);
						}
					}
				} catch (Throwable throwable) {
					// Rethrows the same object.
					throw rethrow$(throwable);
				}
			} else {
				// Attribute-style name for the handle getter.
				String methodName = "_get_handle";
				// Null until a reply exists.
				InputStream in = null;
				try {
					// No arguments to write.
					OutputStream out = _request(methodName, true);

					in = (InputStream) _invoke(out);

					// Handle is read as an abstract interface, which the reply may carry either as
					// a value or as an object reference.
					return (javax.ejb.Handle) in
							.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle
									: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
				} catch (ApplicationException appExNotCast) {
					in = (InputStream) appExNotCast.getInputStream();
					// Reads the exception id.
					String id = in.read_string();
					// Every exception reply becomes UnexpectedException.
					throw new UnexpectedException(id);
				} catch (SystemException sysEx) {
					// Maps request and reply system failures.
					throw Util.mapSystemException(sysEx);
				} catch (RemarshalException remEx) {
					// Resend after release.
					continue;
				} finally {
					// Releases the reply.
					_releaseReply(in);
				}
			}
		}
	}

	@Override
	public EJBHome getEJBHome()
		throws RemoteException {
		// Only assigned and read in the local catch block.
		Throwable remoteThrowable;

		// Loops until a return or throw.
		while (true) {
			// Local branch first.
			if (Util.isLocal(this)) {
				// Local failures leave through rethrow$ unchanged.
				try {
					// Typed as EJBObject because getEJBHome comes from that interface.
					ServantObject servantObject = _servant_preinvoke("_get_EJBHome",
							class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
									: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

					// Null: falls through and the loop retries.
					if (servantObject != null) {
						// Entered only with a servant.
						try {
							// Calls getEJBHome on the servant directly.
							EJBHome result = ((EJBObject) servantObject.servant).getEJBHome();
							// Copies the home reference for the caller.
							result = (EJBHome) Util.copyObject(result, _orb());
							return result;
						} catch (Throwable throwable) {
							// Copies the servant's throwable.
							remoteThrowable = (Throwable) Util.copyObject(throwable, _orb());
							// Every failure is wrapped.
							throw Util.wrapException(remoteThrowable);
						} finally {
							// Ends the direct call.
							_servant_postinvoke(servantObject);
						}
					}
				} catch (Throwable throwable) {
					// Rethrows the same object.
					throw rethrow$(throwable);
				}
			} else {
				// Attribute-style name for the home getter.
				String methodName = "_get_EJBHome";
				// The plain portable stream is enough here, since read_Object(Class) is defined on
				// it.
				org.omg.CORBA.portable.InputStream in = null;
				try {
					// No arguments to write.
					OutputStream out = _request(methodName, true);

					in = _invoke(out);

					// The home comes back as an object reference, and read_Object with the EJBHome
					// class returns it as a stub of that type rather than a copied value.
					return (EJBHome) in.read_Object(class$javax$ejb$EJBHome != null
							? class$javax$ejb$EJBHome
							: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
				} catch (ApplicationException appExNotCast) {
					in = appExNotCast.getInputStream();
					// Reads the exception id.
					String id = in.read_string();
					// Every exception reply becomes UnexpectedException.
					throw new UnexpectedException(id);
				} catch (SystemException sysEx) {
					// Maps request and reply system failures.
					throw Util.mapSystemException(sysEx);
				} catch (RemarshalException remEx) {
					// Resend after release.
					continue;
				} finally {
					// Releases the reply.
					_releaseReply(in);
				}
			}
		}
	}

    /* Method to get the launchlist (Content objects) ordered 
     * by display name
     * 
     */
    public com.teldelor.pension.content.valueobject.Content[] getLaunchListOrderedByDisplayName() 
        throws java.rmi.RemoteException {
        // The outer catch passes every failure through rethrow$ as the same object.
        try {
            while (true) {
                // Remote branch when the servant is elsewhere.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
          // Null until a reply exists.
          InputStream _in = null;
          // Holds the system exception only until it is mapped and thrown.
          SystemException sysexTemp = null;
          try {
            // Attribute-style operation name for this no-argument getter.
            org.omg.CORBA.portable.OutputStream _out = _request(
                "_get_launchListOrderedByDisplayName",
                true);

            // Sends the request and waits.
            _in = (InputStream) _invoke(_out);
            // The cache test is written the other way round: a null field is filled by class$
            // inside the ternary, and otherwise the stored Class is used.
            return (
                (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(
                    array$Lcom$teldelor$pension$content$valueobject$Content == null
                        ? array$Lcom$teldelor$pension$content$valueobject$Content =
                            class$(
                                "[Lcom.teldelor.pension.content.valueobject.Content;")
                        : array$Lcom$teldelor$pension$content$valueobject$Content));
          } catch (ApplicationException ex) {
            // Keeps the exception stream for release.
            _in = (InputStream) ex.getInputStream();
            // Reads the exception id.
            String _ex_id = _in.read_string();
                // Every exception reply becomes UnexpectedException.
                throw new java.rmi.UnexpectedException(_ex_id);
          } catch (RemarshalException rex) {
            // Restarts the loop after the finally has released the reply.
            continue; // While loop
          } catch (org.omg.CORBA.SystemException ex) {
            // Saved and then mapped to a RemoteException subtype.
            sysexTemp = ex;
            throw Util.mapSystemException(sysexTemp);
          } finally {
            // Releases the reply.
            _releaseReply(_in);
          }

                } else {
                    // Asks for a direct BrowseService servant.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_launchListOrderedByDisplayName", 
                        (class$com$teldelor$pension$cma$service$BrowseService == null
                            ? class$com$teldelor$pension$cma$service$BrowseService =
                                class$("com.teldelor.pension.cma.service.BrowseService")
                            : class$com$teldelor$pension$cma$service$BrowseService));
                    // No local servant available: retry
                    if (_so == null) {
                        // Loops to the next pass, which rechecks isLocal.
                        continue;
                    }
                    // Entered only with a servant.
                    try {
                        // Casts the servant for the direct call.
                        com.teldelor.pension.cma.service.BrowseService _servant = (
                            com.teldelor.pension.cma.service.BrowseService)_so.servant;
                        // No arguments to copy.
                        com.teldelor.pension.content.valueobject.Content[] result = _servant.getLaunchListOrderedByDisplayName();
                        // Copies the servant's array for the caller.
                        return ((com.teldelor.pension.content.valueobject.Content[])
                            Util.copyObject(
                                result,
                                _orb()));
                        
                    } catch (java.lang.Throwable ex) {
                        // Copies the servant's throwable.
                        java.lang.Throwable exCopy = (java.lang.Throwable)
                            Util.copyObject(
                                ex,
                                _orb());
                        // Every failure is wrapped.
                        throw Util
                            .wrapException(exCopy);
                    } finally {
                        // Ends the direct call.
                        _servant_postinvoke(_so);
                    }

                }
            }

        } catch (Throwable ex) {
            // Rethrows the same object.
            throw rethrow$(ex);
        }

        }

    
    // Returns the launch list ordered by display name and category, in the same form as
    // getLaunchListOrderedByDisplayName.
    public com.teldelor.pension.content.valueobject.Content[] getLaunchListOrderedByDisplayNameAndCategory() throws java.rmi.RemoteException{
        // Failures pass through rethrow$ unchanged.
        try {
            while (true) {
                // Remote branch when the servant is elsewhere.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
          // Null until a reply exists.
          InputStream _in = null;
          // Holds a system exception only until it is mapped.
          SystemException sysexTemp = null;
          try {
            // Attribute-style name for the getter.
            org.omg.CORBA.portable.OutputStream _out = _request(
                "_get_launchListOrderedByDisplayNameAndCategory",
                true);

            // Sends the request and waits.
            _in = (InputStream) _invoke(_out);
            // Reads the Content array, filling the cache on first use.
            return (
                (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(
                    array$Lcom$teldelor$pension$content$valueobject$Content == null
                        ? array$Lcom$teldelor$pension$content$valueobject$Content =
                            class$(
                                "[Lcom.teldelor.pension.content.valueobject.Content;")
                        : array$Lcom$teldelor$pension$content$valueobject$Content));
          } catch (ApplicationException ex) {
            // Keeps the exception stream for release.
            _in = (InputStream) ex.getInputStream();
            // Reads the exception id.
            String _ex_id = _in.read_string();
                // Every exception reply becomes UnexpectedException.
                throw new java.rmi.UnexpectedException(_ex_id);
          } catch (RemarshalException rex) {
            // Restarts after the reply is released.
            continue; // While loop
          } catch (org.omg.CORBA.SystemException ex) {
            // Saved, then mapped.
            sysexTemp = ex;
            throw Util.mapSystemException(sysexTemp);
          } finally {
            // Releases the reply.
            _releaseReply(_in);
          }

                } else {
                    // Asks for a direct BrowseService servant.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_launchListOrderedByDisplayNameAndCategory", 
                        (class$com$teldelor$pension$cma$service$BrowseService == null
                            ? class$com$teldelor$pension$cma$service$BrowseService =
                                class$("com.teldelor.pension.cma.service.BrowseService")
                            : class$com$teldelor$pension$cma$service$BrowseService));
                    // No local servant available: retry
                    if (_so == null) {
                        // Next pass rechecks isLocal.
                        continue;
                    }
                    // Entered only with a servant.
                    try {
                        // Casts the servant for the direct call.
                        com.teldelor.pension.cma.service.BrowseService _servant = (
                            com.teldelor.pension.cma.service.BrowseService)_so.servant;
                        // No arguments to copy.
                        com.teldelor.pension.content.valueobject.Content[] result = _servant.getLaunchListOrderedByDisplayNameAndCategory();
                        // Copies the returned array.
                        return ((com.teldelor.pension.content.valueobject.Content[])
                            Util.copyObject(
                                result,
                                _orb()));
                        
                    } catch (java.lang.Throwable ex) {
                        // Copies the servant's throwable.
                        java.lang.Throwable exCopy = (java.lang.Throwable)
                            Util.copyObject(
                                ex,
                                _orb());
                        // Every failure is wrapped.
                        throw Util
                            .wrapException(exCopy);
                    } finally {
                        // Ends the direct call.
                        _servant_postinvoke(_so);
                    }

                }
            }

        } catch (Throwable ex) {
            // Rethrows the same object.
            throw rethrow$(ex);
        }

        }

        // Returns the launch list ordered by key, in the same form as the other launch-list
        // getters.
        public com.teldelor.pension.content.valueobject.Content[] getLaunchListOrderedByKey() throws java.rmi.RemoteException{
        // Failures pass through rethrow$ unchanged.
        try {
            while (true) {
                // Remote branch when the servant is elsewhere.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
          // Null until a reply exists.
          InputStream _in = null;
          // Holds a system exception only until it is mapped.
          SystemException sysexTemp = null;
          try {
            // Attribute-style name for the getter.
            org.omg.CORBA.portable.OutputStream _out = _request(
                "_get_launchListOrderedByKey",
                true);

            // Sends the request and waits.
            _in = (InputStream) _invoke(_out);
            // Reads the Content array with the shared cached class.
            return (
                (com.teldelor.pension.content.valueobject.Content[]) _in.read_value(
                    array$Lcom$teldelor$pension$content$valueobject$Content == null
                        ? array$Lcom$teldelor$pension$content$valueobject$Content =
                            class$(
                                "[Lcom.teldelor.pension.content.valueobject.Content;")
                        : array$Lcom$teldelor$pension$content$valueobject$Content));
          } catch (ApplicationException ex) {
            // Keeps the exception stream for release.
            _in = (InputStream) ex.getInputStream();
            // Reads the exception id.
            String _ex_id = _in.read_string();
                // Every exception reply becomes UnexpectedException.
                throw new java.rmi.UnexpectedException(_ex_id);
          } catch (RemarshalException rex) {
            // Restarts after release.
            continue; // While loop
          } catch (org.omg.CORBA.SystemException ex) {
            // Saved, then mapped.
            sysexTemp = ex;
            throw Util.mapSystemException(sysexTemp);
          } finally {
            // Releases the reply.
            _releaseReply(_in);
          }

                } else {
                    // Asks for a direct BrowseService servant.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_launchListOrderedByKey", 
                        (class$com$teldelor$pension$cma$service$BrowseService == null
                            ? class$com$teldelor$pension$cma$service$BrowseService =
                                class$("com.teldelor.pension.cma.service.BrowseService")
                            : class$com$teldelor$pension$cma$service$BrowseService));
                    // No local servant available: retry
                    if (_so == null) {
                        // Next pass rechecks isLocal.
                        continue;
                    }
                    // Entered only with a servant.
                    try {
                        // Casts the servant for the direct call.
                        com.teldelor.pension.cma.service.BrowseService _servant = (
                            com.teldelor.pension.cma.service.BrowseService)_so.servant;
                        // No arguments to copy.
                        com.teldelor.pension.content.valueobject.Content[] result = _servant.getLaunchListOrderedByKey();
                        // Copies the returned array.
                        return ((com.teldelor.pension.content.valueobject.Content[])
                            Util.copyObject(
                                result,
                                _orb()));
                        
                    } catch (java.lang.Throwable ex) {
                        // Copies the servant's throwable.
                        java.lang.Throwable exCopy = (java.lang.Throwable)
                            Util.copyObject(
                                ex,
                                _orb());
                        // Every failure is wrapped.
                        throw Util
                            .wrapException(exCopy);
                    } finally {
                        // Ends the direct call.
                        _servant_postinvoke(_so);
                    }

                }
            }

        } catch (Throwable ex) {
            // Rethrows the same object.
            throw rethrow$(ex);
        }

        }

        // Returns the main content groups as a ContentGroup array, in the same form as the
        // launch-list getters.
        public com.teldelor.pension.content.view.ContentGroup[] getMainContentGroups() throws java.rmi.RemoteException{
        // Failures pass through rethrow$ unchanged.
        try {
            while (true) {
                // Remote branch when the servant is elsewhere.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
          // Null until a reply exists.
          InputStream _in = null;
          // Holds a system exception only until it is mapped.
          SystemException sysexTemp = null;
          try {
            // Attribute-style name for the getter.
            org.omg.CORBA.portable.OutputStream _out = _request(
                "_get_mainContentGroups",
                true);

            // Sends the request and waits.
            _in = (InputStream) _invoke(_out);
            // Reads a ContentGroup array through its own cache field, shared with
            // findContentGroupsByParentId.
            return (
                (com.teldelor.pension.content.view.ContentGroup[]) _in.read_value(
                    array$Lcom$teldelor$pension$content$view$ContentGroup == null
                        ? array$Lcom$teldelor$pension$content$view$ContentGroup =
                            class$(
                                "[Lcom.teldelor.pension.content.view.ContentGroup;")
                        : array$Lcom$teldelor$pension$content$view$ContentGroup));
          } catch (ApplicationException ex) {
            // Keeps the exception stream for release.
            _in = (InputStream) ex.getInputStream();
            // Reads the exception id.
            String _ex_id = _in.read_string();
                // Every exception reply becomes UnexpectedException.
                throw new java.rmi.UnexpectedException(_ex_id);
          } catch (RemarshalException rex) {
            // Restarts after release.
            continue; // While loop
          } catch (org.omg.CORBA.SystemException ex) {
            // Saved, then mapped.
            sysexTemp = ex;
            throw Util.mapSystemException(sysexTemp);
          } finally {
            // Releases the reply.
            _releaseReply(_in);
          }

                } else {
                    // Asks for a direct BrowseService servant.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_mainContentGroups", 
                        (class$com$teldelor$pension$cma$service$BrowseService == null
                            ? class$com$teldelor$pension$cma$service$BrowseService =
                                class$("com.teldelor.pension.cma.service.BrowseService")
                            : class$com$teldelor$pension$cma$service$BrowseService));
                    // No local servant available: retry
                    if (_so == null) {
                        // Next pass rechecks isLocal.
                        continue;
                    }
                    // Entered only with a servant.
                    try {
                        // Casts the servant for the direct call.
                        com.teldelor.pension.cma.service.BrowseService _servant = (
                            com.teldelor.pension.cma.service.BrowseService)_so.servant;
                        // No arguments to copy.
                        com.teldelor.pension.content.view.ContentGroup[] result = _servant.getMainContentGroups();
                        // Copies the returned groups.
                        return ((com.teldelor.pension.content.view.ContentGroup[])
                            Util.copyObject(
                                result,
                                _orb()));

                    } catch (java.lang.Throwable ex) {
                        // Copies the servant's throwable.
                        java.lang.Throwable exCopy = (java.lang.Throwable)
                            Util.copyObject(
                                ex,
                                _orb());
                        // Every failure is wrapped.
                        throw Util
                            .wrapException(exCopy);
                    } finally {
                        // Ends the direct call.
                        _servant_postinvoke(_so);
                    }

                }
            }

        } catch (Throwable ex) {
            // Rethrows the same object.
            throw rethrow$(ex);
        }

        }


    // Returns the primary key as a plain Object; its type is not fixed by the signature, which
    // decides how it is read from the reply.
    public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException {
        // Failures pass through rethrow$ unchanged.
        try {
            while (true) {
                // Remote branch when the servant is elsewhere.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
          // The plain portable stream is enough, because Util.readAny reads from it.
          org.omg.CORBA.portable.InputStream _in = null;
          // Holds a system exception only until it is mapped.
          SystemException sysexTemp = null;
          try {
            // Attribute-style name for the EJBObject getter.
            org.omg.CORBA.portable.OutputStream _out = _request(
                "_get_primaryKey",
                true);

            // Sends the request and waits.
            _in = _invoke(_out);
            // The key travels as a CORBA any, and Util.readAny returns the Java object it holds,
            // whatever its class.
            return Util.readAny(_in);
          } catch (ApplicationException ex) {
            // Keeps the exception stream for release.
            _in = ex.getInputStream();
            // Reads the exception id.
            String _ex_id = _in.read_string();
                // Every exception reply becomes UnexpectedException.
                throw new java.rmi.UnexpectedException(_ex_id);
          } catch (RemarshalException rex) {
            // Restarts after release.
            continue; // While loop
          } catch (org.omg.CORBA.SystemException ex) {
            // Saved, then mapped.
            sysexTemp = ex;
            throw Util.mapSystemException(sysexTemp);
          } finally {
            // Releases the reply.
            _releaseReply(_in);
          }

                } else {
                    // Typed as EJBObject because getPrimaryKey comes from that interface.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                        "_get_primaryKey", 
                        (class$javax$ejb$EJBObject == null
                            ? class$javax$ejb$EJBObject =
                                class$("javax.ejb.EJBObject")
                            : class$javax$ejb$EJBObject));
                    // No local servant available: retry
                    if (_so == null) {
                        // Next pass rechecks isLocal.
                        continue;
                    }
                    // Entered only with a servant.
                    try {
                        // Casts the servant as an EJBObject.
                        javax.ejb.EJBObject _servant = (javax.ejb.EJBObject)_so.servant;
                        // Calls the servant directly.
                        java.lang.Object result = _servant.getPrimaryKey();
                        // Copies the key so the caller does not share the servant's object.
                        return Util.copyObject(
                                result,
                                _orb());
                    } catch (java.lang.Throwable ex) {
                        // Copies the servant's throwable.
                        java.lang.Throwable exCopy = (java.lang.Throwable)
                            Util.copyObject(
                                ex,
                                _orb());
                        // Every failure is wrapped.
                        throw Util
                            .wrapException(exCopy);
                    } finally {
                        // Ends the direct call.
                        _servant_postinvoke(_so);
                    }

                }
            }

        } catch (Throwable ex) {
            // Rethrows the same object.
            throw rethrow$(ex);
        }

        }

  
  // Tells whether parentId has children of the given type. The remote block returns, throws or
  // continues, so the local code after it runs only when isLocal was true.
  public boolean hasChildren(int parentId, ContentType type)
    throws RemoteException, RecoverableException
  {
    // Loops until a return or throw.
    while (true)
    {
      // Remote block when the servant is elsewhere.
      if (!Util.isLocal(this))
      {
        // Null until a reply exists, so the finally can release it.
        InputStream la_input = null;
        // The outer try maps system failures and releases the reply for the whole remote block.
        try
        {
          // The inner try holds the request and the ApplicationException handler, so a system
          // failure in either reaches the outer catch.
          try
          {
            // Cast to the CORBA 2.3 stream because the ContentType argument is written with
            // write_value.
            org.omg.CORBA_2_3.portable.OutputStream la_output = (org.omg.CORBA_2_3.portable.OutputStream)_request("hasChildren", true);
            // Arguments go out in declaration order, the int first.
            la_output.write_long(parentId);
            // ContentType is written as a value, resolving its Class on first use.
            la_output.write_value(type, class$com$teldelor$pension$content$valueobject$ContentType != null ? class$com$teldelor$pension$content$valueobject$ContentType : (class$com$teldelor$pension$content$valueobject$ContentType = class$("com.teldelor.pension.content.valueobject.ContentType")));
            // Sends the request and waits.
            la_input = (InputStream)_invoke(la_output);
            // The reply holds one boolean.
            return la_input.read_boolean();
          }
          catch (ApplicationException ex)
          {
            // Keeps the exception stream for release.
            la_input = (InputStream)ex.getInputStream();
            // Reads the exception id.
            String _id = la_input.read_string();
            // The RecoverableException id is decoded and thrown.
            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
            {
              // Reads the RecoverableException body with the cached class.
              throw ((RecoverableException)la_input.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
            }
            // Other ids become UnexpectedException.
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException ex)
          {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (SystemException ex)
        {
          // Maps system failures from the request, the reply or exception decoding.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Runs before a remarshal retry too, so each pass releases its own reply.
          _releaseReply(la_input);
        }
      }
      // Reached only when isLocal was true; a null servant sends control round the loop again.
      ServantObject so = _servant_preinvoke("hasChildren", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));if (so == null) {
        // The next pass rechecks isLocal.
        continue;
      }
      // Entered only with a servant.
      try
      {
        // Copies the ContentType so the servant cannot change the caller's object.
        ContentType type_cpy = (ContentType)Util.copyObject(type, _orb());
        // A boolean result needs no copy.
        return ((BrowseService)so.servant).hasChildren(parentId, type_cpy);
      }
      catch (Throwable ex)
      {
        // Copies the servant's throwable.
        Throwable ex_cpy = (Throwable)Util.copyObject(ex, _orb());
        // RecoverableException keeps its type.
        if ((ex_cpy instanceof RecoverableException)) {
          // Throws the copied RecoverableException as itself.
          throw ((RecoverableException)ex_cpy);
        }
        // Other failures are wrapped.
        throw Util.wrapException(ex_cpy);
      }
      finally
      {
        // Ends the direct call.
        _servant_postinvoke(so);
      }
    }
  }
  
  // Tells whether theThat refers to the same object as this reference, by asking the target rather
  // than comparing locally.
  public boolean isIdentical(EJBObject theThat)
    throws RemoteException
  {
    // Loops until a return or throw.
    while (true)
    {
      // Remote block when the servant is elsewhere.
      if (!Util.isLocal(this))
      {
        // The plain portable stream is enough here, since only booleans and strings are read.
        org.omg.CORBA.portable.InputStream la_input = null;
        // Outer try for mapping and releasing.
        try
        {
          // Inner try whose exception handler is also covered by the outer catch.
          try
          {
            // Plain operation name with a reply expected.
            OutputStream la_output = _request("isIdentical", true);
            // theThat is written as an object reference through Util.writeRemoteObject rather than
            // as a value.
            Util.writeRemoteObject(la_output, theThat);
            // Sends the request and waits.
            la_input = _invoke(la_output);
            // The reply holds one boolean.
            return la_input.read_boolean();
          }
          catch (ApplicationException ex)
          {
            // Keeps the exception stream for release.
            la_input = ex.getInputStream();
            // Reads the exception id.
            String _id = la_input.read_string();
            // Every exception reply becomes UnexpectedException.
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException ex)
          {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (SystemException ex)
        {
          // Maps system failures from the whole remote block.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Releases the reply before a retry or exit.
          _releaseReply(la_input);
        }
      }
      // Typed as EJBObject because isIdentical comes from that interface; reached only when
      // isLocal was true.
      ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));if (so == null) {
        // The next pass rechecks isLocal.
        continue;
      }
      // Entered only with a servant.
      try
      {
        // The argument is copied through the ORB before the servant sees it, like other object
        // arguments.
        EJBObject theThat_cpy = (EJBObject)Util.copyObject(theThat, _orb());
        // A boolean result needs no copy.
        return ((EJBObject)so.servant).isIdentical(theThat_cpy);
      }
      catch (Throwable ex)
      {
        // Copies the servant's throwable.
        Throwable ex_cpy = (Throwable)Util.copyObject(ex, _orb());
        // Every failure is wrapped.
        throw Util.wrapException(ex_cpy);
      }
      finally
      {
        // Ends the direct call.
        _servant_postinvoke(so);
      }
    }
  }
  
  // Removes the object behind this reference; RemoveException is the one application exception
  // passed through by type on both paths.
  public void remove()
    throws RemoteException, RemoveException
  {
    // Loops until a return or throw.
    while (true)
    {
      // Remote block when the servant is elsewhere.
      if (!Util.isLocal(this))
      {
        // Null until an exception reply supplies a stream.
        InputStream la_input = null;
        // Outer try for mapping and releasing.
        try
        {
          // Inner try whose exception handler is covered by the outer catch.
          try
          {
            // Plain operation name; a reply is still expected so failures can come back.
            OutputStream la_output = _request("remove", true);
            
            // The operation returns nothing, so success is an _invoke call that comes back without
            // an exception.
            _invoke(la_output);
            // Leaves through the finally.
            return;
          }
          catch (ApplicationException ex)
          {
            // Keeps the exception stream for release.
            la_input = (InputStream)ex.getInputStream();
            // Reads the exception id.
            String _id = la_input.read_string();
            // This id selects RemoveException instead of RecoverableException, the exception
            // remove declares.
            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              // Reads the RemoveException body with its cached class.
              throw ((RemoveException)la_input.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
            }
            // Other ids become UnexpectedException.
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException ex)
          {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (SystemException ex)
        {
          // Maps system failures from the remote block.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Releases the reply.
          _releaseReply(la_input);
        }
      }
      else
      {
        // Typed as EJBObject because remove comes from that interface.
        ServantObject so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        // Null: the loop retries.
        if (so == null) {
          // The next pass rechecks isLocal.
          continue;
        }
        // Entered only with a servant.
        try
        {
          ((EJBObject)so.servant).remove();
          // No result to copy.
          return;
        }
        catch (Throwable ex)
        {
          // Copies the servant's throwable.
          Throwable ex_cpy = (Throwable)Util.copyObject(ex, _orb());
          // RemoveException keeps its type.
          if ((ex_cpy instanceof RemoveException)) {
            // Throws the copied RemoveException as itself.
            throw ((RemoveException)ex_cpy);
          }
          // Other failures are wrapped.
          throw Util.wrapException(ex_cpy);
        }
        finally
        {
          // Ends the direct call.
          _servant_postinvoke(so);
        }
      }
    }
  }
  
  // Returns the TPA form types for jurisdiction as a LinkedHashMap; its structure matches
  // hasChildren, with a String argument and a map result.
  public LinkedHashMap getTpaFormType(String jurisdiction)
    throws RemoteException, RecoverableException
  {
    // Loops until a return or throw.
    while (true)
    {
      // Remote block when the servant is elsewhere.
      if (!Util.isLocal(this))
      {
        // Null until a reply exists.
        InputStream la_input = null;
        // Outer try for mapping and releasing.
        try
        {
          // Inner try whose exception handler is covered by the outer catch.
          try
          {
            // Cast to the CORBA 2.3 stream because the String argument is written with
            // write_value.
            org.omg.CORBA_2_3.portable.OutputStream la_output = (org.omg.CORBA_2_3.portable.OutputStream)_request("getTpaFormType", true);
            // The String is written as a value with String as its declared type.
            la_output.write_value(jurisdiction, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // Sends the request and waits.
            la_input = (InputStream)_invoke(la_output);
            // Reads the map as one value with LinkedHashMap as the expected class.
            return (LinkedHashMap)la_input.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
          }
          catch (ApplicationException ex)
          {
            // Keeps the exception stream for release.
            la_input = (InputStream)ex.getInputStream();
            // Reads the exception id.
            String _id = la_input.read_string();
            // The RecoverableException id is decoded and thrown.
            if (_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
            {
              // Reads the body with the cached class.
              throw ((RecoverableException)la_input.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException"))));
            }
            // Other ids become UnexpectedException.
            throw new UnexpectedException(_id);
          }
          catch (RemarshalException ex)
          {
            // the ORB asked for the request to be sent again
            continue;
          }
        }
        catch (SystemException ex)
        {
          // Maps system failures from the whole remote block.
          throw Util.mapSystemException(ex);
        }
        finally
        {
          // Releases the reply before a retry or exit.
          _releaseReply(la_input);
        }
      }
      // Reached only when isLocal was true; a null servant means another pass.
      ServantObject so = _servant_preinvoke("getTpaFormType", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));if (so == null) {
        // The next pass rechecks isLocal.
        continue;
      }
      // Entered only with a servant.
      try
      {
        // jurisdiction is passed without a copy, and the returned map is copied for the caller.
        return (LinkedHashMap)Util.copyObject(((BrowseService)so.servant).getTpaFormType(jurisdiction), _orb());
      }
      catch (Throwable ex)
      {
        // Copies the servant's throwable.
        Throwable ex_cpy = (Throwable)Util.copyObject(ex, _orb());
        // RecoverableException keeps its type.
        if ((ex_cpy instanceof RecoverableException)) {
          // Throws the copied RecoverableException as itself.
          throw ((RecoverableException)ex_cpy);
        }
        // Other failures are wrapped.
        throw Util.wrapException(ex_cpy);
      }
      finally
      {
        // Ends the direct call.
        _servant_postinvoke(so);
      }
    }
  }
  
  /**
   * Resolves the class of the given name for the cached Class fields. A missing class surfaces as
   * NoClassDefFoundError, so the remote methods need no extra throws clause for it.
   */
  static Class class$(String name)
  {
    // Callers store the result in their cache field, so this runs at most a few times per field.
    try
    {
      // Class.forName resolves with the loader that defined this stub class; a JVM array name such
      // as "[L...Content;" yields the array class Content[].
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message is carried over; the ClassNotFoundException is not attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Rethrows any throwable without the compiler asking for it to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and erased, so nothing is checked at run time and the original
    // object is thrown. Call sites infer T as RuntimeException and write "throw rethrow$(x)",
    // which tells the compiler the path ends. For example, a RecoverableException caught in
    // getFormCategory's local branch leaves the method as that same RecoverableException.
    throw (T)thrown;
  }

}
