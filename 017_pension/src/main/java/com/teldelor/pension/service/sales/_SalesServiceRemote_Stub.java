/*
 * Client-side RMI-IIOP proxy for SalesServiceRemote, including the EJBObject operations it
 * inherits. Each public method takes one of two paths. When Util.isLocal reports a remote target,
 * it marshals the arguments onto a CORBA request, sends it and unmarshals the reply. When the
 * target is colocated, it calls the servant directly with ORB-made copies of arguments, results
 * and exceptions. Every method runs inside while(true): a RemarshalException or a null
 * ServantObject sends control back to the top, where the local-or-remote choice is made again. The
 * static class$ fields are lazy Class caches that all methods share as marshalling type hints, and
 * finally blocks release reply streams and servants on every exit.
 */
package com.teldelor.pension.service.sales;

import com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO;
import com.teldelor.pension.service.sales.valueobject.SalesRepVO;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;
import java.util.Map;
import java.util.List;
import org.omg.CORBA.portable.ObjectImpl;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import java.util.Date;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import javax.ejb.RemoveException;
import java.io.Serializable;

/**
 * Extends javax.rmi.CORBA.Stub and so ObjectImpl, inheriting _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. The delegate attached when the stub is
 * connected decides where requests go and whether a local servant is offered. The stub holds no
 * per-call state of its own, so concurrent calls share only the static class caches.
 */
public class _SalesServiceRemote_Stub extends Stub
  implements SalesServiceRemote
{
  /**
   * Repository IDs reported by _ids, most derived first: the sales interface, then EJBObject. ORB
   * type checks such as narrowing compare against these strings, so their spelling and order are
   * part of the wire contract of this stub.
   */
  private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.sales.SalesServiceRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

  /**
   * Lazily filled Class caches, one per type this stub marshals or preinvokes against. Each starts
   * null and is set by the first call that needs it, through the pattern "field != null ? field :
   * (field = class$(name))". If two threads race on first use, both load the same Class through
   * Class.forName, so the later write stores an identical value.
   */
  static Class class$javax$ejb$EJBHome;
  static Class class$javax$ejb$EJBObject;
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$Handle;
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$sales$valueobject$PlanVO;
  static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
  static Class class$java$math$BigDecimal;
  static Class class$java$lang$StringBuffer;
  static Class class$java$util$List;
  static Class class$java$lang$Integer;
  static Class class$com$teldelor$pension$service$sales$valueobject$TransactionVO;
  static Class class$com$teldelor$pension$service$sales$valueobject$SalesRepVO;
  static Class class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO;
  static Class class$java$util$Date;
  static Class class$java$util$Map;
  /**
   * Cache for the String[] class, loaded by its array descriptor name and used as the type hint
   * when getExistingValidPlans writes its array argument.
   */
  static Class array$Ljava$lang$String;

  /**
   * Returns the repository IDs as a fresh clone, so a caller that edits the returned array cannot
   * change the shared static list seen by every other instance. The catch-all only routes an
   * unexpected throwable through rethrow$ unchanged.
   */
  public String[] _ids() {
    try {
      return _type_ids.clone();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * One-argument void operation. Remotely, the value object is written with GroupFieldOfficeVO as
   * its type hint and no reply body is read. Locally, the servant receives a copy, so changes the
   * service makes to the object never reach the caller's instance.
   */
  public void addGroupFieldOfficeDetails(GroupFieldOfficeVO groupFieldOffice)
    throws RemoteException
  {
    try {
      while (true) {
        // isLocal is asked again on every pass of the loop. A retry after a null servant or a
        // remarshal request may therefore take the other branch from the first attempt.
        if (!Util.isLocal(this)) {
          // remote call; a remarshal request repeats it
          InputStream _jr = null;
          try {
            try {
              // Passing true to _request asks for a response, so _invoke blocks until the server
              // answers even though the operation returns void. The operation name string is what
              // the server dispatches on and must match the interface method exactly.
              OutputStream _jd = (OutputStream)_request("addGroupFieldOfficeDetails", true);
              _jd.write_value(groupFieldOffice, class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO != null ? class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO : (class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO = class$("com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO")));
              _invoke(_jd);
              return;
            } catch (ApplicationException _jex) {
              // An ApplicationException means the server raised a user exception, and its stream
              // starts with the exception's repository id. This operation declares nothing beyond
              // RemoteException, so every id becomes an UnexpectedException whose message is that
              // id. The stream is kept in _jr so the finally releases it.
              _jr = (org.omg.CORBA_2_3.portable.InputStream)_jex.getInputStream();
              String _jid = _jr.read_string();
              throw new UnexpectedException(_jid);
            } catch (RemarshalException _jrem) {
              // RemarshalException signals that the ORB wants the request rebuilt, for example
              // after a location forward. continue starts over with a fresh _request and rewrites
              // every argument, so nothing from the abandoned stream is reused.
              continue;
            }
          } catch (SystemException _jsex) {
            // mapSystemException turns a CORBA system exception into the matching java.rmi type,
            // for example OBJECT_NOT_EXIST into NoSuchObjectException. It returns the exception
            // rather than throwing it, hence the throw in front.
            throw Util.mapSystemException(_jsex);
          } finally {
            // Runs on every exit from the remote branch, including return, throw and continue. A
            // reply stream taken from an ApplicationException is therefore handed back before the
            // retry or the throw leaves this block.
            _releaseReply(_jr);
          }
        }
        // colocated servant: arguments and exceptions are passed as copies
        ServantObject _so = _servant_preinvoke("addGroupFieldOfficeDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
        // A null ServantObject means the ORB did not hand out the local servant this time. The
        // loop then rechecks isLocal and may send a remote request instead of waiting for the
        // servant.
        if (_so == null) {
          continue;
        }
        try {
          // Copying gives the servant its own GroupFieldOfficeVO, matching the pass-by-value
          // behaviour of the remote branch. Edits on either side cannot be seen by the other.
          GroupFieldOfficeVO groupFieldOfficeCopy = (GroupFieldOfficeVO)Util.copyObject(groupFieldOffice, _orb());
          ((SalesServiceRemote)_so.servant).addGroupFieldOfficeDetails(groupFieldOfficeCopy);
          return;
        } catch (Throwable ex) {
          // The thrown object is copied through the ORB so the caller never holds an exception the
          // servant may still reference. wrapException then turns it into the form a remote call
          // would surface: runtime exceptions are rethrown, while errors and undeclared checked
          // exceptions are wrapped in RemoteException types.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          // Pairs with the successful _servant_preinvoke and runs after the servant returns or
          // throws. It is not reached when preinvoke returned null, because that path continues
          // before entering this try.
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrow$ lets every throwable, including the RemoteException built in the branches above,
      // leave exactly as thrown. The surrounding try adds no wrapping and exists only to satisfy
      // the compiler.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends two SalesRepVO values and a BigDecimal. The server reads them by position, so the three
   * writes must follow the parameter order; swapping the two rep writes would swap which rep the
   * server sees as first.
   */
  public void addSalesRepDetails(SalesRepVO firstSalesRep, SalesRepVO secondSalesRep, BigDecimal decimalValue)
    throws RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream _jr = null;
          try {
            try {
              OutputStream _jd = (OutputStream)_request("addSalesRepDetails", true);
              // Both SalesRepVO writes share one class cache: the first write fills it on a cold
              // start, and the second only reads it.
              _jd.write_value(firstSalesRep, class$com$teldelor$pension$service$sales$valueobject$SalesRepVO != null ? class$com$teldelor$pension$service$sales$valueobject$SalesRepVO : (class$com$teldelor$pension$service$sales$valueobject$SalesRepVO = class$("com.teldelor.pension.service.sales.valueobject.SalesRepVO")));
              _jd.write_value(secondSalesRep, class$com$teldelor$pension$service$sales$valueobject$SalesRepVO != null ? class$com$teldelor$pension$service$sales$valueobject$SalesRepVO : (class$com$teldelor$pension$service$sales$valueobject$SalesRepVO = class$("com.teldelor.pension.service.sales.valueobject.SalesRepVO")));
              // BigDecimal travels as a value type, so a null decimalValue is written as a null
              // value tag instead of failing in the stub.
              _jd.write_value(decimalValue, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
              _invoke(_jd);
              return;
            } catch (ApplicationException _jex) {
              _jr = (org.omg.CORBA_2_3.portable.InputStream)_jex.getInputStream();
              String _jid = _jr.read_string();
              throw new UnexpectedException(_jid);
            } catch (RemarshalException _jrem) {
              continue;
            }
          } catch (SystemException _jsex) {
            throw Util.mapSystemException(_jsex);
          } finally {
            _releaseReply(_jr);
          }
        }
        ServantObject _so = _servant_preinvoke("addSalesRepDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
        if (_so == null) {
          continue;
        }
        try {
          // All three arguments are copied in one copyObjects call, which preserves sharing among
          // them. If firstSalesRep and secondSalesRep are the same object, the servant gets one
          // copy in both slots, as it would from a remote call; two separate copyObject calls
          // would give it two distinct objects.
          Object[] args = { firstSalesRep, secondSalesRep, decimalValue };
          Object[] copies = Util.copyObjects(args, _orb());
          // The copies come back in the order of args: index 0 and 1 are the two reps and index 2
          // is the decimal. The casts depend on that order.
          SalesRepVO firstSalesRepCopy = (SalesRepVO)copies[0];
          SalesRepVO secondSalesRepCopy = (SalesRepVO)copies[1];
          BigDecimal decimalValueCopy = (BigDecimal)copies[2];
          ((SalesServiceRemote)_so.servant).addSalesRepDetails(firstSalesRepCopy, secondSalesRepCopy, decimalValueCopy);
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Mixes a primitive with value types: flag travels as a raw CORBA boolean between the two value
   * writes, and the server reads the three fields in that exact sequence.
   */
  public void addTransactionDetails(TransactionVO transaction, boolean flag, BigDecimal decimalValue)
    throws RemoteException
  {
    try {
      while (true) {
        if (!Util.isLocal(this)) {
          InputStream _jr = null;
          try {
            try {
              OutputStream _jd = (OutputStream)_request("addTransactionDetails", true);
              _jd.write_value(transaction, class$com$teldelor$pension$service$sales$valueobject$TransactionVO != null ? class$com$teldelor$pension$service$sales$valueobject$TransactionVO : (class$com$teldelor$pension$service$sales$valueobject$TransactionVO = class$("com.teldelor.pension.service.sales.valueobject.TransactionVO")));
              // write_boolean takes no type hint and has no null case. It emits a single CDR
              // boolean at this position, which the server must read between the TransactionVO and
              // the BigDecimal.
              _jd.write_boolean(flag);
              _jd.write_value(decimalValue, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
              _invoke(_jd);
              return;
            } catch (ApplicationException _jex) {
              _jr = (org.omg.CORBA_2_3.portable.InputStream)_jex.getInputStream();
              String _jid = _jr.read_string();
              throw new UnexpectedException(_jid);
            } catch (RemarshalException _jrem) {
              continue;
            }
          } catch (SystemException _jsex) {
            throw Util.mapSystemException(_jsex);
          } finally {
            _releaseReply(_jr);
          }
        }
        ServantObject _so = _servant_preinvoke("addTransactionDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
        if (_so == null) {
          continue;
        }
        try {
          // flag is left out of the copy array because a primitive is already passed by value.
          // Only transaction and decimalValue are copied, so copies has length 2 and decimalValue
          // sits at index 1, not 2.
          Object[] args = { transaction, decimalValue };
          Object[] copies = Util.copyObjects(args, _orb());
          TransactionVO transactionCopy = (TransactionVO)copies[0];
          BigDecimal decimalValueCopy = (BigDecimal)copies[1];
          ((SalesServiceRemote)_so.servant).addTransactionDetails(transactionCopy, flag, decimalValueCopy);
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Same remote and local protocol, written with fully qualified names. _opName holds the
     * operation name once for both the request and the preinvoke, so the two branches cannot name
     * different operations.
     */
    public void approvePlanChanges(
            com.teldelor.pension.service.sales.valueobject.PlanVO plan,
            java.math.BigDecimal assets) throws java.rmi.RemoteException {
        final java.lang.String _opName = "approvePlanChanges";
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                                    ._request(_opName, true);
                            // The ternary tests for null first, the reverse of the earlier
                            // methods, with the same effect: the PlanVO Class is loaded once and
                            // reused afterwards.
                            _out
                                    .write_value(
                                            plan,
                                            class$com$teldelor$pension$service$sales$valueobject$PlanVO == null ? (class$com$teldelor$pension$service$sales$valueobject$PlanVO = class$("com.teldelor.pension.service.sales.valueobject.PlanVO"))
                                                    : class$com$teldelor$pension$service$sales$valueobject$PlanVO);
                            _out
                                    .write_value(
                                            assets,
                                            class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal"))
                                                    : class$java$math$BigDecimal);
                            this._invoke(_out);
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            // Only the repository id is read from the exception stream; the rest
                            // of its body is left unread, and the stream is released in the
                            // finally below.
                            String _id = _in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                }
                org.omg.CORBA.portable.ServantObject _servant = this
                        ._servant_preinvoke(
                                _opName,
                                class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))
                                        : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                // No local servant available: retry the whole invocation
                if (_servant == null) {
                    continue;
                }
                try {
                    // copyObjects returns a new array whose elements line up with the input, so
                    // _args[0] is the plan copy and _args[1] the assets copy. Copying both
                    // together also keeps any sharing between them.
                    java.lang.Object[] _args = javax.rmi.CORBA.Util
                            .copyObjects(new java.lang.Object[] {plan,
                                    assets}, this._orb());
                    ((com.teldelor.pension.service.sales.SalesServiceRemote) _servant.servant)
                            .approvePlanChanges(
                                    (com.teldelor.pension.service.sales.valueobject.PlanVO) _args[0],
                                    (java.math.BigDecimal) _args[1]);
                    return;
                } catch (java.lang.Throwable _thr) {
                    java.lang.Throwable _ex = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(_thr, this._orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_servant);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Three value-type arguments, written and copied in declaration order. status is a String,
     * which IIOP writes as a value, so a null status is carried as a null value.
     */
    public void approveTransaction(
            com.teldelor.pension.service.sales.valueobject.TransactionVO transactionVO,
            java.math.BigDecimal contractValue, java.lang.String status)
            throws java.rmi.RemoteException {
        final java.lang.String _opName = "approveTransaction";
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                                    ._request(_opName, true);
                            _out
                                    .write_value(
                                            transactionVO,
                                            class$com$teldelor$pension$service$sales$valueobject$TransactionVO == null ? (class$com$teldelor$pension$service$sales$valueobject$TransactionVO = class$("com.teldelor.pension.service.sales.valueobject.TransactionVO"))
                                                    : class$com$teldelor$pension$service$sales$valueobject$TransactionVO);
                            _out
                                    .write_value(
                                            contractValue,
                                            class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal"))
                                                    : class$java$math$BigDecimal);
                            // status is the third field on the wire; the server expects the String
                            // after the BigDecimal, never before it.
                            _out
                                    .write_value(
                                            status,
                                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                                                    : class$java$lang$String);
                            this._invoke(_out);
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            String _id = _in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                }
                org.omg.CORBA.portable.ServantObject _servant = this
                        ._servant_preinvoke(
                                _opName,
                                class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))
                                        : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                // No local servant available: retry the whole invocation
                if (_servant == null) {
                    continue;
                }
                try {
                    // The three arguments are copied in one call, and the positions in the
                    // resulting array must match the casts in the servant call: 0 is the
                    // transaction, 1 the contract value, 2 the status.
                    java.lang.Object[] _args = javax.rmi.CORBA.Util
                            .copyObjects(new java.lang.Object[] {
                                    transactionVO, contractValue, status},
                                    this._orb());
                    ((com.teldelor.pension.service.sales.SalesServiceRemote) _servant.servant)
                            .approveTransaction(
                                    (com.teldelor.pension.service.sales.valueobject.TransactionVO) _args[0],
                                    (java.math.BigDecimal) _args[1],
                                    (java.lang.String) _args[2]);
                    return;
                } catch (java.lang.Throwable _thr) {
                    java.lang.Throwable _ex = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(_thr, this._orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_servant);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Narrows an Object to Serializable so that the write_value(Serializable, Class) overload can
     * accept a List or String[] parameter. When the runtime object does not implement
     * Serializable, the cast throws ClassCastException before anything is marshalled. No array
     * conversion happens.
     */
    private java.io.Serializable cast_array(java.lang.Object obj) {
        return (java.io.Serializable) obj;
    }

    /**
     * Returns a primitive boolean, so the reply is read with read_boolean and the local branch
     * needs no result copy. The two String arguments reach the servant uncopied, which cannot
     * change behaviour because String is immutable.
     */
    public boolean checkDummyRvpDetailsForIVTransction(java.lang.String first,
            java.lang.String second) throws java.rmi.RemoteException {
        final java.lang.String _opName = "checkDummyRvpDetailsForIVTransction";
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                                    ._request(_opName, true);
                            _out
                                    .write_value(
                                            first,
                                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                                                    : class$java$lang$String);
                            // first and second are written in that order and reuse the String
                            // class cache filled by the first write.
                            _out
                                    .write_value(
                                            second,
                                            class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
                                                    : class$java$lang$String);
                            _in = (org.omg.CORBA_2_3.portable.InputStream) this
                                    ._invoke(_out);
                            // The reply body holds only the boolean. It must be read here, before
                            // the finally hands the stream back through _releaseReply.
                            return _in.read_boolean();
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            String _id = _in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                }
                org.omg.CORBA.portable.ServantObject _servant = this
                        ._servant_preinvoke(
                                _opName,
                                class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))
                                        : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                // No local servant available: retry the whole invocation
                if (_servant == null) {
                    continue;
                }
                try {
                    return ((com.teldelor.pension.service.sales.SalesServiceRemote) _servant.servant)
                            .checkDummyRvpDetailsForIVTransction(first,
                                    second);
                } catch (java.lang.Throwable _thr) {
                    java.lang.Throwable _ex = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(_thr, this._orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_servant);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends a List and returns a List, both marshalled as values with java.util.List as the
     * expected type. The concrete list class is recorded in the stream, so each side rebuilds the
     * same implementation class if it can load it.
     */
    public java.util.List checkForInactiveSalesRepCode(java.util.List salesRepCodes)
            throws java.rmi.RemoteException {
        final java.lang.String _opName = "checkForInactiveSalesRepCode";
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                                    ._request(_opName, true);
                            // cast_array is needed because List does not extend Serializable. A
                            // list whose class is not Serializable is rejected here with
                            // ClassCastException rather than inside the ORB.
                            _out
                                    .write_value(
                                            cast_array(salesRepCodes),
                                            class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
                                                    : class$java$util$List);
                            _in = (org.omg.CORBA_2_3.portable.InputStream) this
                                    ._invoke(_out);
                            // read_value uses the class only as the expected type. The returned
                            // object is whatever List class the server wrote, or null if it wrote
                            // a null value.
                            return (java.util.List) _in
                                    .read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
                                            : class$java$util$List);
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _ex
                                    .getInputStream();
                            String _id = _in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_in);
                    }
                }
                org.omg.CORBA.portable.ServantObject _servant = this
                        ._servant_preinvoke(
                                _opName,
                                class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))
                                        : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                // No local servant available: retry the whole invocation
                if (_servant == null) {
                    continue;
                }
                try {
                    // The argument and the result are copied separately. Copying the result as
                    // well means the caller can modify the returned list without touching any list
                    // the servant keeps.
                    java.util.List _tmpArg = (java.util.List) javax.rmi.CORBA.Util
                            .copyObject(salesRepCodes, this._orb());
                    return (java.util.List) javax.rmi.CORBA.Util
                            .copyObject(
                                    ((com.teldelor.pension.service.sales.SalesServiceRemote) _servant.servant)
                                            .checkForInactiveSalesRepCode(_tmpArg),
                                    this._orb());
                } catch (java.lang.Throwable _thr) {
                    java.lang.Throwable _ex = (java.lang.Throwable) javax.rmi.CORBA.Util
                            .copyObject(_thr, this._orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                } finally {
                    this._servant_postinvoke(_servant);
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Loads a class by binary name to fill the class$ caches on first use. A missing class becomes
     * NoClassDefFoundError, an unchecked error, so the marshalling code needs no throws clause;
     * its message is the ClassNotFoundException message. For arrays the descriptor form is used,
     * e.g. "[Ljava.lang.String;" yields String[].class.
     */
    static Class class$(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	/**
	 * Takes one String and returns nothing. The local branch hands planId to the servant uncopied,
	 * since String is immutable, and copies only an exception.
	 */
	public void discardPlanChanges(String planId) throws RemoteException {
		try {
			// retried until the call completes without a remarshal request
			while (true) {
				if (!Util.isLocal(this)) {
					// out is declared before the try only for scope; nothing reads it after the
					// inner block ends.
					OutputStream out = null;
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						try {
							out = (OutputStream) this._request("discardPlanChanges", true);
							out.write_value(planId,
									(class$java$lang$String == null
											? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String));
							// The reply of a void operation carries no body, so the stream _invoke
							// returns is dropped and in stays null on success.
							this._invoke(out);
							return;
						} catch (ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}

				ServantObject so = this._servant_preinvoke("discardPlanChanges",
						(class$com$teldelor$pension$service$sales$SalesServiceRemote == null
								? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$(
										"com.teldelor.pension.service.sales.SalesServiceRemote"))
								: class$com$teldelor$pension$service$sales$SalesServiceRemote));
				if (so == null) {
					continue;
				}

				// local servant: exceptions are copied through the ORB before being wrapped
				try {
					((SalesServiceRemote) so.servant).discardPlanChanges(planId);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Returns a StringBuffer, which unlike String is mutable. The local branch therefore copies
	 * the result, keeping the caller's buffer separate from any buffer the servant holds; remotely
	 * it arrives as a value of class StringBuffer.
	 */
	public StringBuffer findSalesRepDetails(String salesRepCode) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						try {
							out = (OutputStream) this._request("findSalesRepDetails", true);
							out.write_value(salesRepCode,
									(class$java$lang$String == null
											? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String));
							in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
							// StringBuffer is read as a value type with its own class as the hint;
							// a null written by the server comes back as null.
							return (StringBuffer) in.read_value(
									(class$java$lang$StringBuffer == null
											? (class$java$lang$StringBuffer = class$("java.lang.StringBuffer"))
											: class$java$lang$StringBuffer));
						} catch (ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}

				ServantObject so = this._servant_preinvoke("findSalesRepDetails",
						(class$com$teldelor$pension$service$sales$SalesServiceRemote == null
								? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$(
										"com.teldelor.pension.service.sales.SalesServiceRemote"))
								: class$com$teldelor$pension$service$sales$SalesServiceRemote));
				if (so == null) {
					continue;
				}

				try {
					StringBuffer result = ((SalesServiceRemote) so.servant).findSalesRepDetails(salesRepCode);
					// Copying the result before return means the servant is still held while the
					// copy is made, because the finally with _servant_postinvoke runs only after
					// the return expression has been evaluated.
					return (StringBuffer) Util.copyObject(result, this._orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Takes no arguments and returns nothing. The request is built and sent in one expression, and
	 * the reply is neither read nor kept, so in stays null unless an ApplicationException supplies
	 * a stream.
	 */
	public void getApprovalStatusDropDowns() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;

					try {
						try {
							// Nothing is written between _request and _invoke; the request carries
							// only the operation name and header that _request produced.
							this._invoke(this._request("getApprovalStatusDropDowns", true));
							return;
						} catch (ApplicationException ex) {
							in = ex.getInputStream();
							// getInputStream returns the base CORBA stream here. read_string needs
							// nothing from the CORBA_2_3 subtype, so no cast is made.
							String id = in.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}

				ServantObject so = this._servant_preinvoke("getApprovalStatusDropDowns",
						(class$com$teldelor$pension$service$sales$SalesServiceRemote == null
								? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$(
										"com.teldelor.pension.service.sales.SalesServiceRemote"))
								: class$com$teldelor$pension$service$sales$SalesServiceRemote));
				if (so == null) {
					continue;
				}

				try {
					((SalesServiceRemote) so.servant).getApprovalStatusDropDowns();
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * One String in, a Map out, both as values. Remotely, whatever Map class the server wrote is
	 * rebuilt; locally, the servant's Map is copied before the caller sees it.
	 */
	public Map getAutoSuggestPlanNames(String planName) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					org.omg.CORBA_2_3.portable.InputStream in = null;

					try {
						try {
							out = (OutputStream) this._request("getAutoSuggestPlanNames", true);
							out.write_value(planName,
									(class$java$lang$String == null
											? (class$java$lang$String = class$("java.lang.String"))
											: class$java$lang$String));
							in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
							// java.util.Map is only the expected type passed to read_value; a null
							// map from the server comes back as null.
							return (Map) in.read_value(
									(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map));
						} catch (ApplicationException ex) {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							String id = in.read_string();
							throw new UnexpectedException(id);
						} catch (RemarshalException ex) {
							continue;
						}
					} catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}

				ServantObject so = this._servant_preinvoke("getAutoSuggestPlanNames",
						(class$com$teldelor$pension$service$sales$SalesServiceRemote == null
								? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$(
										"com.teldelor.pension.service.sales.SalesServiceRemote"))
								: class$com$teldelor$pension$service$sales$SalesServiceRemote));
				if (so == null) {
					continue;
				}

				try {
					Map result = ((SalesServiceRemote) so.servant).getAutoSuggestPlanNames(planName);
					return (Map) Util.copyObject(result, this._orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}
    
    /**
     * Puts the local branch first and the remote branch in the else, the reverse of the earlier
     * methods, with the same protocol. There is no outer catch-all, so exceptions leave the loop
     * directly as thrown.
     */
    public List getBusinessInteligenceFeedData(String repCodes, String email) throws RemoteException {
    	// Retries when no local servant is available or the request must be remarshalled
    	while (true) {
    	if (Util.isLocal(this)) {
            // this is already an ObjectImpl through Stub, so the cast selects the same inherited
            // _servant_preinvoke.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getBusinessInteligenceFeedData", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
            if (_so == null) {
                    continue;
            }
            try {
                    // The servant's list is copied through the ORB inside the return expression.
                    // The finally that releases the servant therefore runs after the copy is
                    // complete.
                    return (List)Util.copyObject(((SalesServiceRemote) _so.servant).getBusinessInteligenceFeedData(repCodes, email), ((ObjectImpl) this)._orb());
            } catch (Throwable _ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb()));
            } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);                
            }
	    	} 
            else {
	    			org.omg.CORBA_2_3.portable.InputStream _is = null;
	    			try {
	    				try {
	    					OutputStream _os = (OutputStream)((ObjectImpl) this)._request("getBusinessInteligenceFeedData", true);
	    					// repCodes goes first and email second. Both use the one String cache,
	    					// which the first write fills on a cold start.
	    					_os.write_value(repCodes,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_os.write_value(email,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
	    					return (List)_is.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
	    				} catch (ApplicationException _ex) {
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
	    					// Only the repository id is read, and it becomes the message of the
	    					// UnexpectedException; the rest of the exception body stays in the
	    					// stream until the finally releases it.
	    					String crt_id = _is.read_string();
	    					throw new UnexpectedException(crt_id);
	    				} catch (RemarshalException _rm) {
	    					continue;
	    				}
	    			} catch (SystemException _ex) {
	    					throw Util.mapSystemException(_ex);
	    			} finally {
	    				((ObjectImpl) this)._releaseReply(_is);
	    			}
	    	} // if local
    	}
    } // getBusinessInteligenceFeedData

    
    /**
     * Two Strings in, a Map out, with the same local-first layout as
     * getBusinessInteligenceFeedData. The result is copied locally and unmarshalled as a value
     * remotely.
     */
    public Map getBusinessIntelligenceSummayData(String repCode,
			String email) throws RemoteException {
    	// Retries when no local servant is available or the request must be remarshalled
    	while (true) {
    	if (Util.isLocal(this)) {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getBusinessIntelligenceSummayData", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
            if (_so == null) {
                    continue;
            }
            try {
                    return (Map)Util.copyObject(((SalesServiceRemote) _so.servant).getBusinessIntelligenceSummayData(repCode, email), ((ObjectImpl) this)._orb());
            } catch (Throwable _ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb()));
            } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);                
            }
	    	} 
            else {
	    			org.omg.CORBA_2_3.portable.InputStream _is = null;
	    			try {
	    				try {
	    					OutputStream _os = (OutputStream)((ObjectImpl) this)._request("getBusinessIntelligenceSummayData", true);
	    					// repCode then email, in parameter order; the server reads them by
	    					// position.
	    					_os.write_value(repCode,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_os.write_value(email,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
	    					return (Map)_is.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
	    				} catch (ApplicationException _ex) {
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
	    					String crt_id = _is.read_string();
	    					throw new UnexpectedException(crt_id);
	    				} catch (RemarshalException _rm) {
	    					continue;
	    				}
	    			} catch (SystemException _ex) {
	    					throw Util.mapSystemException(_ex);
	    			} finally {
	    				((ObjectImpl) this)._releaseReply(_is);
	    			}
	    	} // if local
    	}
	}

	/**
	 * prefixText and email go out as String values, and a Map comes back. In the local branch, the
	 * servant's map is copied before return so later changes on either side stay separate.
	 */
	public Map getAutoSuggestSalesRepNames(String prefixText, String email)
			throws RemoteException {
    	// Retries when no local servant is available or the request must be remarshalled
    	while (true) {
    	if (Util.isLocal(this)) {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getAutoSuggestSalesRepNames", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
            if (_so == null) {
                    continue;
            }
            try {
                    return (Map)Util.copyObject(((SalesServiceRemote) _so.servant).getAutoSuggestSalesRepNames(prefixText, email), ((ObjectImpl) this)._orb());
            } catch (Throwable _ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb()));
            } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);                
            }
	    	} 
            else {
	    			org.omg.CORBA_2_3.portable.InputStream _is = null;
	    			try {
	    				try {
	    					OutputStream _os = (OutputStream)((ObjectImpl) this)._request("getAutoSuggestSalesRepNames", true);
	    					_os.write_value(prefixText,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_os.write_value(email,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
	    					return (Map)_is.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
	    				} catch (ApplicationException _ex) {
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
	    					String crt_id = _is.read_string();
	    					throw new UnexpectedException(crt_id);
	    				} catch (RemarshalException _rm) {
	    					continue;
	    				}
	    			} catch (SystemException _ex) {
	    					throw Util.mapSystemException(_ex);
	    			} finally {
	    				((ObjectImpl) this)._releaseReply(_is);
	    			}
	    	} // if local
    	}
	}

	/**
	 * Implements the EJBObject getter. It is sent as "_get_EJBHome", the attribute-accessor name
	 * the Java-to-IDL mapping gives a getEJBHome property. The local branch preinvokes against
	 * EJBObject rather than the sales interface because getEJBHome is declared there.
	 */
	public EJBHome getEJBHome() throws RemoteException
    {
        // Retries when no local servant is available or the request must be remarshalled
        while(true)
        {
        if(Util.isLocal(this))
        {
            // The operation name must match the remote branch's "_get_EJBHome", not the Java
            // method name, for the local servant lookup to line up with the same operation.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if(_so == null)
                continue;
            try
            {
                return (EJBHome)Util.copyObject(((EJBObject)_so.servant).getEJBHome(), ((ObjectImpl) this)._orb());
            }
            catch(Throwable _ex)
            {
                throw Util.wrapException((Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb()));
            }
            finally
            {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        } else
        {
            InputStream _is = null;
            try
            {
                try
                {
                    _is = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_EJBHome", true));
                    // EJBHome is a remote interface, so the reply holds an object reference.
                    // read_Object turns it into a stub of the given class rather than
                    // unmarshalling a copied value.
                    return (EJBHome)_is.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
                }
                catch(ApplicationException _ex)
                {
                    _is = _ex.getInputStream();
                    String _id = _is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    continue;
                }
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
            finally
            {
                ((ObjectImpl) this)._releaseReply(_is);
            }
        }
        }
    }

	/**
	 * Declares the result in its own variable before returning it; this behaves the same as
	 * returning read_value directly. The local branch sits in the else here, so the retry on a
	 * null servant is the only continue outside the remote path.
	 */
	public com.teldelor.pension.service.sales.valueobject.SalesRepVO getEmployeeDetail(java.lang.String employeeId)
			throws java.rmi.RemoteException {
		// the call starts over on a remarshal request or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {

						com.teldelor.pension.service.sales.valueobject.SalesRepVO result;
						OutputStream _out = (OutputStream) this._request("getEmployeeDetail", true);

						// employeeId is written as a String value, so a null id is carried as a
						// null value rather than rejected in the stub.
						_out.write_value(employeeId, ((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));

						in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);

						// The reply holds a SalesRepVO as a value; a null from the server comes
						// back as null.
						result = (com.teldelor.pension.service.sales.valueobject.SalesRepVO) in.read_value(((class$com$teldelor$pension$service$sales$valueobject$SalesRepVO != null) ? class$com$teldelor$pension$service$sales$valueobject$SalesRepVO
								: (class$com$teldelor$pension$service$sales$valueobject$SalesRepVO = class$("com.teldelor.pension.service.sales.valueobject.SalesRepVO"))));
						return result;
					} catch (ApplicationException _ex) {

						UnexpectedException _uex;
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String id = in.read_string();
						_uex = new UnexpectedException(id);
						throw _uex;
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {

					this._releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getEmployeeDetail", ((class$com$teldelor$pension$service$sales$SalesServiceRemote != null) ? class$com$teldelor$pension$service$sales$SalesServiceRemote
						: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
				if (_so == null)
					continue;
				try {

					com.teldelor.pension.service.sales.valueobject.SalesRepVO result = ((SalesServiceRemote) _so.servant)
							.getEmployeeDetail(employeeId);
					// The servant's SalesRepVO is copied before return, so the caller gets an
					// object the servant cannot later modify.
					return (com.teldelor.pension.service.sales.valueobject.SalesRepVO) Util.copyObject(result, _orb());
				} catch (java.lang.Throwable _ex) {
					throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends a String[] as one value, with the array class as the type hint. The array is copied
	 * before the servant sees it, so the servant may reorder or overwrite elements without
	 * affecting requestedPlanArray.
	 */
	public java.util.List getExistingValidPlans(java.lang.String[] requestedPlanArray) throws java.rmi.RemoteException {
		// the call starts over on a remarshal request or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {

						java.util.List result;
						OutputStream _out = (OutputStream) this._request("getExistingValidPlans", true);

						// cast_array lets the String[] use the Serializable overload of
						// write_value; arrays are Serializable, so the cast itself always succeeds
						// here.
						_out.write_value(cast_array(requestedPlanArray), ((array$Ljava$lang$String != null) ? array$Ljava$lang$String
								: (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
						in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);

						result = (java.util.List) in.read_value(((class$java$util$List != null) ? class$java$util$List
								: (class$java$util$List = class$("java.util.List"))));
						return result;
					} catch (ApplicationException _ex) {

						UnexpectedException _uex;
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String id = in.read_string();
						_uex = new UnexpectedException(id);
						throw _uex;
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {

					this._releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getExistingValidPlans", ((class$com$teldelor$pension$service$sales$SalesServiceRemote != null) ? class$com$teldelor$pension$service$sales$SalesServiceRemote
						: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
				if (_so == null)
					continue;
				try {

					// copyObject gives the servant a fresh array: for an input of {"A","B"}, the
					// servant's writes to arg0_copy[0] leave requestedPlanArray[0] as "A".
					java.lang.String[] arg0_copy = (java.lang.String[]) Util.copyObject(requestedPlanArray, _orb());
					java.util.List result = ((SalesServiceRemote) _so.servant).getExistingValidPlans(arg0_copy);
					return (java.util.List) Util.copyObject(result, _orb());
				} catch (java.lang.Throwable _ex) {
					throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Both the argument and the result are Strings, so the local branch copies neither; only an
	 * exception is copied before being wrapped.
	 */
	public java.lang.String getFeedRequestedEventStatus(java.lang.String feedName) throws java.rmi.RemoteException {
		// the call starts over on a remarshal request or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						java.lang.String result;
						OutputStream _out = (OutputStream) this._request("getFeedRequestedEventStatus", true);

						_out.write_value(feedName, ((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));

						in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);

						// The result is read as a String value, so a null status from the server
						// comes back as null.
						result = (java.lang.String) in.read_value(((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));
						return result;
					} catch (ApplicationException _ex) {

						UnexpectedException _uex;
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String id = in.read_string();
						_uex = new UnexpectedException(id);
						throw _uex;
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {

					this._releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getFeedRequestedEventStatus",
						((class$com$teldelor$pension$service$sales$SalesServiceRemote != null) ? class$com$teldelor$pension$service$sales$SalesServiceRemote
								: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
				if (_so == null)
					continue;
				try {
					java.lang.String result = ((SalesServiceRemote) _so.servant).getFeedRequestedEventStatus(feedName);
					return result;
				} catch (java.lang.Throwable _ex) {
					throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Both dates travel as Strings, so this stub does no parsing or validation; a malformed date
	 * reaches the servant unchanged.
	 */
	public java.util.Map getFieldCompensationSummayData(java.lang.String startDate, java.lang.String endDate)
			throws java.rmi.RemoteException {
		// the call starts over on a remarshal request or when no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {

						java.util.Map result;
						OutputStream _out = (OutputStream) this._request("getFieldCompensationSummayData", true);

						_out.write_value(startDate, ((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));

						// Arguments are written in declaration order, startDate then endDate; swapping
						// these writes would swap which value the server receives as which
						// parameter.
						_out.write_value(endDate, ((class$java$lang$String != null) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));

						in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);

						// The Map is read as a value; its concrete class is whatever the server
						// wrote.
						result = (java.util.Map) in.read_value(((class$java$util$Map != null) ? class$java$util$Map
								: (class$java$util$Map = class$("java.util.Map"))));
						return result;
					} catch (ApplicationException _ex) {

						UnexpectedException _uex;
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String id = in.read_string();
						_uex = new UnexpectedException(id);
						throw _uex;
					} catch (RemarshalException _ex) {
						continue;
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {

					this._releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getFieldCompensationSummayData",
						((class$com$teldelor$pension$service$sales$SalesServiceRemote != null) ? class$com$teldelor$pension$service$sales$SalesServiceRemote
								: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
				if (_so == null)
					continue;
				try {

					// The two String arguments are passed to the local servant uncopied, while the
					// returned map is copied on the next line.
					java.util.Map result = ((SalesServiceRemote) _so.servant).getFieldCompensationSummayData(startDate, endDate);
					return (java.util.Map) Util.copyObject(result, _orb());
				} catch (java.lang.Throwable _ex) {

					throw Util.wrapException((java.lang.Throwable) Util.copyObject(_ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Uses one try with several sibling catches instead of a nested pair. RemarshalException and
     * SystemException from _invoke are handled at the same level as ApplicationException.
     */
    public java.util.List getGFOList(boolean onlyNonTerminated) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        // _request's result is kept as the base OutputStream because only
                        // write_boolean is needed, which the CORBA_2_3 subtype adds nothing to.
                        org.omg.CORBA.portable.OutputStream _output = this._request("getGFOList",true);
                        _output.write_boolean(onlyNonTerminated);
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        return (java.util.List) _input.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        // The inner try catches a SystemException raised while reading the id from
                        // the exception stream. An exception thrown inside a catch clause is not
                        // seen by the sibling catch clauses of the same try, so that failure needs
                        // its own mapping here.
                        try {
                            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _id = _input.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch(org.omg.CORBA.SystemException _ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_input);
                    }
                }
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getGFOList",class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
                // no local servant available, so the call is tried again
                if(  _so == null )
                    continue;
                try {
                    // onlyNonTerminated is passed straight to the servant; a primitive boolean
                    // needs no copy.
                    java.util.List _result = ((com.teldelor.pension.service.sales.SalesServiceRemote)_so.servant).getGFOList(onlyNonTerminated);
                    return (java.util.List) javax.rmi.CORBA.Util.copyObject(_result,this._orb());
                } catch(Throwable _ex) {
                    throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex,this._orb()));
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * One String in, a GroupFieldOfficeVO out. The reply value is read with the value object's
     * class as the hint, and the local result is copied before return.
     */
    public com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO getGroupFieldOfficeDetails(java.lang.String productGfoId) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getGroupFieldOfficeDetails",true);
                        _output.write_value(productGfoId,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        return (com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO) _input.read_value(class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO != null ? class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO : (class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO = class$("com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        try {
                            // The exception stream is cast to the CORBA_2_3 type to match _input's
                            // declared type, although only read_string is called on it.
                            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _id = _input.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch(org.omg.CORBA.SystemException _ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_input);
                    }
                }
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getGroupFieldOfficeDetails",class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
                // no local servant available, so the call is tried again
                if(  _so == null )
                    continue;
                try {
                    com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO _result = ((com.teldelor.pension.service.sales.SalesServiceRemote)_so.servant).getGroupFieldOfficeDetails(productGfoId);
                    return (com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO) javax.rmi.CORBA.Util.copyObject(_result,this._orb());
                } catch(Throwable _ex) {
                    throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex,this._orb()));
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * "_get_handle" is the accessor name for EJBObject's handle property. Handle is carried as an
     * abstract interface, which may hold either an object reference or a value, so
     * read_abstract_interface lets the stream say which one follows.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _output = this._request("_get_handle",true);
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        return (javax.ejb.Handle) _input.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        try {
                            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _id = _input.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch(org.omg.CORBA.SystemException _ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_input);
                    }
                }
                // The local lookup is against EJBObject because getHandle is declared there, not
                // on the sales interface.
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_handle",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // no local servant available, so the call is tried again
                if(  _so == null )
                    continue;
                try {
                    javax.ejb.Handle _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
                    // The Handle is copied so the caller's Handle is independent of any instance
                    // the servant keeps.
                    return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(_result,this._orb());
                } catch(Throwable _ex) {
                    throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex,this._orb()));
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * guid then subject, both Strings, out; a List in return. The remote and local branches each
     * hand the caller an object separate from the servant's own list.
     */
    public java.util.List getMonthlyFieldCompFeedsData(java.lang.String guid,java.lang.String subject) throws java.rmi.RemoteException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _input = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getMonthlyFieldCompFeedsData",true);
                        _output.write_value(guid,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _output.write_value(subject,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output);
                        return (java.util.List) _input.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                    } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                        try {
                            _input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
                            String _id = _input.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch(org.omg.CORBA.SystemException _ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                        // the ORB asks for the request to be sent again
                        continue;
                    } catch(org.omg.CORBA.SystemException _ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                    } finally {
                        this._releaseReply(_input);
                    }
                }
                org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getMonthlyFieldCompFeedsData",class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
                // no local servant available, so the call is tried again
                if(  _so == null )
                    continue;
                try {
                    java.util.List _result = ((com.teldelor.pension.service.sales.SalesServiceRemote)_so.servant).getMonthlyFieldCompFeedsData(guid,subject);
                    return (java.util.List) javax.rmi.CORBA.Util.copyObject(_result,this._orb());
                } catch(Throwable _ex) {
                    throw javax.rmi.CORBA.Util.wrapException((Throwable) javax.rmi.CORBA.Util.copyObject(_ex,this._orb()));
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

   /**
    * Date is mutable, so the local branch copies it along with the two Strings in one copyObjects
    * call. The servant's changes to its asOfDate cannot alter the caller's Date.
    */
   public List getPlanAdvisorsByEffectiveDate(Date asOfDate, String currentUserProfileid, String contractId) throws RemoteException {
      try {
         // Retried until the call completes without a remarshal request.
         while(true) {
            if(!Util.isLocal(this)) {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = (OutputStream)this._request("getPlanAdvisorsByEffectiveDate", true);
                  // Date is sent as a value, carrying the same instant; the server gets its own
                  // Date object.
                  out.write_value(asOfDate, class$java$util$Date != null?class$java$util$Date:(class$java$util$Date = class$("java.util.Date")));
                  out.write_value(currentUserProfileid, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  out.write_value(contractId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  return (List)in.read_value(class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
               } catch (ApplicationException appEx) {
                  // The nested try maps a SystemException raised while reading the exception id,
                  // which the outer catch for SystemException cannot see because it is a sibling
                  // of the catch that is running.
                  try {
                     in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                     String id = in.read_string();
                     throw new UnexpectedException(id);
                  } catch (SystemException ex) {
                     throw Util.mapSystemException(ex);
                  }
               } catch (RemarshalException remarshalEx) {
                  continue;
               } catch (SystemException ex) {
                  throw Util.mapSystemException(ex);
               } finally {
                  this._releaseReply(in);
               }
            } else {
               ServantObject so = this._servant_preinvoke("getPlanAdvisorsByEffectiveDate", class$com$teldelor$pension$service$sales$SalesServiceRemote != null?class$com$teldelor$pension$service$sales$SalesServiceRemote:(class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
               if(so == null) {
                  continue;
               }

               try {
                  // Copies line up with the input array: 0 is the date, 1 the user profile id, 2
                  // the contract id.
                  Object[] copies = Util.copyObjects(new Object[]{asOfDate, currentUserProfileid, contractId}, this._orb());
                  Date dateCopy = (Date)copies[0];
                  String userIdCopy = (String)copies[1];
                  String contractIdCopy = (String)copies[2];
                  List ro = ((SalesServiceRemote)so.servant).getPlanAdvisorsByEffectiveDate(dateCopy, userIdCopy, contractIdCopy);
                  return (List)Util.copyObject(ro, this._orb());
               } catch (Throwable ex1) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex1, this._orb()));
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Three Strings go in and a PlanVO comes back. The arguments reach the local servant uncopied,
    * while the PlanVO result is copied before the caller sees it.
    */
   public PlanVO getPlanDetails(String currentUserProfileId, String contractId, String employerId) throws RemoteException {
      try {
         // Retried until the call completes without a remarshal request.
         while(true) {
            if(!Util.isLocal(this)) {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = (OutputStream)this._request("getPlanDetails", true);
                  // The server reads currentUserProfileId, contractId and employerId by position,
                  // so this order must follow the parameter list.
                  out.write_value(currentUserProfileId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  out.write_value(contractId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  out.write_value(employerId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  return (PlanVO)in.read_value(class$com$teldelor$pension$service$sales$valueobject$PlanVO != null?class$com$teldelor$pension$service$sales$valueobject$PlanVO:(class$com$teldelor$pension$service$sales$valueobject$PlanVO = class$("com.teldelor.pension.service.sales.valueobject.PlanVO")));
               } catch (ApplicationException appEx) {
                  try {
                     in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                     String id = in.read_string();
                     throw new UnexpectedException(id);
                  } catch (SystemException ex) {
                     throw Util.mapSystemException(ex);
                  }
               } catch (RemarshalException remarshalEx) {
                  continue;
               } catch (SystemException ex) {
                  throw Util.mapSystemException(ex);
               } finally {
                  this._releaseReply(in);
               }
            } else {
               ServantObject so = this._servant_preinvoke("getPlanDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote != null?class$com$teldelor$pension$service$sales$SalesServiceRemote:(class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
               if(so == null) {
                  continue;
               }

               try {
                  PlanVO ro = ((SalesServiceRemote)so.servant).getPlanDetails(currentUserProfileId, contractId, employerId);
                  // Copying the PlanVO keeps the caller's result separate from any plan object the
                  // servant keeps or caches.
                  return (PlanVO)Util.copyObject(ro, this._orb());
               } catch (Throwable ex1) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex1, this._orb()));
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Two Strings in, a List out. contractId is written before employerId, and the local result is
    * copied before return.
    */
   public List getPlanProductionDepositHistory(String contractId, String employerId) throws RemoteException {
      try {
         // Retried until the call completes without a remarshal request.
         while(true) {
            if(!Util.isLocal(this)) {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = (OutputStream)this._request("getPlanProductionDepositHistory", true);
                  out.write_value(contractId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  out.write_value(employerId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  return (List)in.read_value(class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
               } catch (ApplicationException appEx) {
                  try {
                     in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                     String id = in.read_string();
                     throw new UnexpectedException(id);
                  } catch (SystemException ex) {
                     throw Util.mapSystemException(ex);
                  }
               } catch (RemarshalException remarshalEx) {
                  continue;
               } catch (SystemException ex) {
                  throw Util.mapSystemException(ex);
               } finally {
                  this._releaseReply(in);
               }
            } else {
               ServantObject so = this._servant_preinvoke("getPlanProductionDepositHistory", class$com$teldelor$pension$service$sales$SalesServiceRemote != null?class$com$teldelor$pension$service$sales$SalesServiceRemote:(class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
               if(so == null) {
                  continue;
               }

               try {
                  List ro = ((SalesServiceRemote)so.servant).getPlanProductionDepositHistory(contractId, employerId);
                  // The history list is copied through the ORB, so the caller cannot alter the
                  // servant's list by adding to or removing from the result.
                  return (List)Util.copyObject(ro, this._orb());
               } catch (Throwable ex1) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex1, this._orb()));
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Same shape as getPlanAdvisorsByEffectiveDate: a Date and two Strings copied together locally,
    * a List copied on the way back; only the operation name and servant method differ.
    */
   public List getPlanSalesRepsByEffectiveDate(Date asOfDate, String currentUserId, String contractId) throws RemoteException {
      try {
         // Retried until the call completes without a remarshal request.
         while(true) {
            if(!Util.isLocal(this)) {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = (OutputStream)this._request("getPlanSalesRepsByEffectiveDate", true);
                  out.write_value(asOfDate, class$java$util$Date != null?class$java$util$Date:(class$java$util$Date = class$("java.util.Date")));
                  out.write_value(currentUserId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  out.write_value(contractId, class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  return (List)in.read_value(class$java$util$List != null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
               } catch (ApplicationException appEx) {
                  try {
                     in = (org.omg.CORBA_2_3.portable.InputStream)appEx.getInputStream();
                     String id = in.read_string();
                     throw new UnexpectedException(id);
                  } catch (SystemException ex) {
                     throw Util.mapSystemException(ex);
                  }
               } catch (RemarshalException remarshalEx) {
                  continue;
               } catch (SystemException ex) {
                  throw Util.mapSystemException(ex);
               } finally {
                  this._releaseReply(in);
               }
            } else {
               ServantObject so = this._servant_preinvoke("getPlanSalesRepsByEffectiveDate", class$com$teldelor$pension$service$sales$SalesServiceRemote != null?class$com$teldelor$pension$service$sales$SalesServiceRemote:(class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")));
               if(so == null) {
                  continue;
               }

               try {
                  // Copying asOfDate matters because Date is mutable: a servant that calls setTime
                  // on dateCopy leaves the caller's asOfDate unchanged.
                  Object[] copies = Util.copyObjects(new Object[]{asOfDate, currentUserId, contractId}, this._orb());
                  Date dateCopy = (Date)copies[0];
                  String userIdCopy = (String)copies[1];
                  String contractIdCopy = (String)copies[2];
                  List ro = ((SalesServiceRemote)so.servant).getPlanSalesRepsByEffectiveDate(dateCopy, userIdCopy, contractIdCopy);
                  return (List)Util.copyObject(ro, this._orb());
               } catch (Throwable ex1) {
                  throw Util.wrapException((Throwable)Util.copyObject(ex1, this._orb()));
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

    /**
     * Uses class literals such as String.class instead of the class$ caches. The literal resolves
     * to the same Class object, so the marshalled type hint is identical.
     */
    public com.teldelor.pension.service.sales.valueobject.SalesRepVO getSalesRepDetails(java.lang.String salesRepCode) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getSalesRepDetails", true);
                            // salesRepCode is written as a String value; null is allowed and
                            // arrives as null.
                            out.write_value(salesRepCode, java.lang.String.class);
                            in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                            com.teldelor.pension.service.sales.valueobject.SalesRepVO $result = (com.teldelor.pension.service.sales.valueobject.SalesRepVO)in.read_value(com.teldelor.pension.service.sales.valueobject.SalesRepVO.class);
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            String id = in.read_string();
                            java.rmi.UnexpectedException ex2 = new java.rmi.UnexpectedException(id);
                            throw ex2;
                        } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    // Co-located servant: call it directly and copy the result.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getSalesRepDetails", com.teldelor.pension.service.sales.SalesServiceRemote.class);
                    if(so == null) {
                        continue;
                    }
                    try {
                        // The servant's result is copied before return so the caller and the
                        // servant never share one SalesRepVO.
                        com.teldelor.pension.service.sales.valueobject.SalesRepVO $result = (com.teldelor.pension.service.sales.valueobject.SalesRepVO)Util.copyObject(((com.teldelor.pension.service.sales.SalesServiceRemote)so.servant).getSalesRepDetails(salesRepCode), this._orb());
                        return $result;
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared) {
            // Rethrows any failure unchanged, checked or not.
            throw rethrow$(undeclared);
        }
    }

    /**
     * "_get_primaryKey" is the accessor for EJBObject's primaryKey property. Its declared type is
     * Object, which IIOP carries as a CORBA any, so the reply is read with Util.readAny and the
     * result may be a value, a reference or a boxed primitive.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream out = this._request("_get_primaryKey", true);
                            in = this._invoke(out);
                            // readAny decodes both the type and the value from the stream; no
                            // expected class is supplied because the return type is plain Object.
                            java.lang.Object $result = Util.readAny(in);
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException ex) {
                            in = ex.getInputStream();
                            String id = in.read_string();
                            java.rmi.UnexpectedException ex2 = new java.rmi.UnexpectedException(id);
                            throw ex2;
                        } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("_get_primaryKey", javax.ejb.EJBObject.class);
                    if(so == null) {
                        continue;
                    }
                    try {
                        // The primary key is copied so a mutable key object returned by the
                        // servant cannot be changed through the caller's reference.
                        java.lang.Object $result = Util.copyObject(((javax.ejb.EJBObject)so.servant).getPrimaryKey(), this._orb());
                        return $result;
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * One String in, a Map out, using class literals for both type hints; the local result is
     * copied before return.
     */
    public java.util.Map getPlanStatus(java.lang.String planNumber) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getPlanStatus", true);
                            out.write_value(planNumber, java.lang.String.class);
                            in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                            java.util.Map $result = (java.util.Map)in.read_value(java.util.Map.class);
                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException ex) {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            String id = in.read_string();
                            java.rmi.UnexpectedException ex2 = new java.rmi.UnexpectedException(id);
                            throw ex2;
                        } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getPlanStatus", com.teldelor.pension.service.sales.SalesServiceRemote.class);
                    if(so == null) {
                        continue;
                    }
                    try {
                        // planNumber is passed uncopied, being an immutable String; only the
                        // returned map is copied.
                        java.util.Map $result = (java.util.Map)Util.copyObject(((com.teldelor.pension.service.sales.SalesServiceRemote)so.servant).getPlanStatus(planNumber), this._orb());
                        return $result;
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Takes no arguments and returns nothing; remotely it sends a bare request, and locally it
     * calls the servant and copies only an exception.
     */
    public void getSalesHirarchyLookUpData() throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            // The reply stream of the void call is dropped at once; in is set only
                            // when an ApplicationException supplies a stream.
                            this._invoke(this._request("getSalesHirarchyLookUpData", true));
                            return ;
                        } catch(org.omg.CORBA.portable.ApplicationException ex) {
                            in = ex.getInputStream();
                            String id = in.read_string();
                            java.rmi.UnexpectedException ex2 = new java.rmi.UnexpectedException(id);
                            throw ex2;
                        } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        }
                    } catch(org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getSalesHirarchyLookUpData", com.teldelor.pension.service.sales.SalesServiceRemote.class);
                    if(so == null) {
                        continue;
                    }
                    try {
                        ((com.teldelor.pension.service.sales.SalesServiceRemote)so.servant).getSalesHirarchyLookUpData();
                        return ;
                    } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, this._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch(java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Casts each String argument to Serializable explicitly. String already implements it, so the
     * cast only selects the write_value overload and cannot fail.
     */
    public java.util.List getSrsFinanceFeedData(java.lang.String prior_curr_Date, java.lang.String curr_Date) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream)this._request("getSrsFinanceFeedData", true);
                        _out.write_value((java.io.Serializable)prior_curr_Date, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value((java.io.Serializable)curr_Date, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                        java.util.List $result = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch(ApplicationException _ex) {
                        try {
                            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _ex) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getSrsFinanceFeedData", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
                    if(_so == null)
                        continue;
                    try {
                        SalesServiceRemote _servant = (SalesServiceRemote)_so.servant;
                        // The servant's list is copied in the same expression as the call, before
                        // the finally releases the servant.
                        java.util.List $result = (java.util.List)Util.copyObject(_servant.getSrsFinanceFeedData(prior_curr_Date, curr_Date), _orb());
                        return $result;
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * One contract number in, a List out, with the same explicit Serializable cast on the String
     * argument.
     */
    public java.util.List getTpaCompensationFeedData(java.lang.String contractNumber) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream)this._request("getTpaCompensationFeedData", true);
                        _out.write_value((java.io.Serializable)contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                        java.util.List $result = (java.util.List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return $result;
                    } catch(ApplicationException _ex) {
                        try {
                            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _ex) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getTpaCompensationFeedData", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
                    if(_so == null)
                        continue;
                    try {
                        SalesServiceRemote _servant = (SalesServiceRemote)_so.servant;
                        // contractNumber goes to the local servant uncopied; only the returned
                        // list is copied.
                        java.util.List $result = (java.util.List)Util.copyObject(_servant.getTpaCompensationFeedData(contractNumber), _orb());
                        return $result;
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * contractNumber then clientId out, a Map in return. The order of the two writes fixes which
     * value the server treats as which parameter.
     */
    public java.util.Map getTpaCompensationSummayData(java.lang.String contractNumber, java.lang.String clientId) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream)this._request("getTpaCompensationSummayData", true);
                        _out.write_value((java.io.Serializable)contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value((java.io.Serializable)clientId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                        java.util.Map $result = (java.util.Map)_in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                        return $result;
                    } catch(ApplicationException _ex) {
                        try {
                            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _ex) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getTpaCompensationSummayData", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
                    if(_so == null)
                        continue;
                    try {
                        SalesServiceRemote _servant = (SalesServiceRemote)_so.servant;
                        // The returned map is copied through the ORB so the caller's map is
                        // separate from the servant's.
                        java.util.Map $result = (java.util.Map)Util.copyObject(_servant.getTpaCompensationSummayData(contractNumber, clientId), _orb());
                        return $result;
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * compensationSummaryId is an Integer, sent as a boxed value so null is allowed. A primitive
     * int would instead travel as a CORBA long written with write_long.
     */
    public TransactionVO getTransactionDetails(java.lang.String contractNumber, java.lang.Integer compensationSummaryId, java.lang.String dateRange) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(!Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream)this._request("getTransactionDetails", true);
                        _out.write_value((java.io.Serializable)contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The Integer cache is filled by the first call that needs it; this is one
                        // of only two methods here that send an Integer.
                        _out.write_value((java.io.Serializable)compensationSummaryId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                        _out.write_value((java.io.Serializable)dateRange, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
                        TransactionVO $result = (TransactionVO)_in.read_value(class$com$teldelor$pension$service$sales$valueobject$TransactionVO != null ? class$com$teldelor$pension$service$sales$valueobject$TransactionVO : (class$com$teldelor$pension$service$sales$valueobject$TransactionVO = class$("com.teldelor.pension.service.sales.valueobject.TransactionVO")));
                        return $result;
                    } catch(ApplicationException _ex) {
                        try {
                            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                            String _id = _in.read_string();
                            throw new UnexpectedException(_id);
                        } catch(SystemException _sysEx) {
                            throw Util.mapSystemException(_sysEx);
                        }
                    } catch(SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } catch(RemarshalException _ex) {
                        continue;
                    } finally {
                        this._releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("getTransactionDetails", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote : (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));
                    if(_so == null)
                        continue;
                    try {
                        SalesServiceRemote _servant = (SalesServiceRemote)_so.servant;
                        Object _arg[] = Util.copyObjects(new java.lang.Object[] {
                            contractNumber, compensationSummaryId, dateRange
                        }, _orb());
                        // The parameters are reassigned to their copies. This affects only this
                        // method's locals; the caller's references still point at the original
                        // objects.
                        contractNumber = (java.lang.String)_arg[0];
                        compensationSummaryId = (java.lang.Integer)_arg[1];
                        dateRange = (java.lang.String)_arg[2];
                        // The TransactionVO result is copied as well, so neither side can alter
                        // the other's transaction object.
                        TransactionVO $result = (TransactionVO)Util.copyObject(_servant.getTransactionDetails(contractNumber, compensationSummaryId, dateRange), _orb());
                        return $result;
                    } catch(Throwable _ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(_ex, _orb()));
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Checks so != null and lets a null fall out of the if to the next loop pass, giving the same
     * retry as the continue used elsewhere. No outer catch-all wraps the loop, so exceptions leave
     * as thrown.
     */
    @Override
    public void getTransactionLookupMappings() throws RemoteException {
        // Retries after a remarshal request or when no local servant is available.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    // Nothing is written on the stream; only the request header built by _request
                    // is sent.
                    org.omg.CORBA.portable.OutputStream output = _request("getTransactionLookupMappings", true);
                    this._invoke(output);
                    return;
                } catch (ApplicationException applicationException) {
                    try {
                        // The base stream from getInputStream is enough to read the id, so no
                        // CORBA_2_3 cast is made.
                        inputStream = applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(inputStream);
                }
            } else {
                ServantObject so = _servant_preinvoke("getTransactionLookupMappings", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = _SalesServiceRemote_Stub.class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                if (so != null) {
                    try {
                        ((SalesServiceRemote) so.servant).getTransactionLookupMappings();
                        return;
                    } catch (Throwable throwable) {
                        Throwable copyException = (Throwable) Util.copyObject(throwable, this._orb());
                        throw Util.wrapException(copyException);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Writes the other EJBObject with Util.writeRemoteObject, which sends it as an object
     * reference rather than a serialized value. The server therefore compares against a reference
     * to the same object.
     */
    @Override
    public boolean isIdentical(EJBObject object) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    org.omg.CORBA.portable.OutputStream output = _request("isIdentical", true);
                    Util.writeRemoteObject(output, object);
                    inputStream = this._invoke(output);
                    // The reply holds only the boolean, read before the finally releases the
                    // stream.
                    return inputStream.read_boolean();
                } catch (ApplicationException applicationException) {
                    try {
                        inputStream = applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(inputStream);
                }
            } else {
                // The local lookup uses EJBObject, where isIdentical is declared.
                ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = _SalesServiceRemote_Stub.class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
                if (so != null) {
                    try {
                        // The argument is copied like any other before the servant compares it;
                        // the boolean result needs no copy.
                        EJBObject copyObject = (EJBObject) Util.copyObject(object, this._orb());
                        return ((EJBObject) so.servant).isIdentical(copyObject);
                    } catch (Throwable throwable) {
                        Throwable copyException = (Throwable) Util.copyObject(throwable, this._orb());
                        throw Util.wrapException(copyException);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * An Integer and a String go out as values and a primitive boolean comes back. The local
     * branch copies both arguments together, and the boolean result needs no copy.
     */
    @Override
    public boolean isInactiveOrNoSalesRepExist(Integer integer, String string) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    OutputStream output = (OutputStream) _request("isInactiveOrNoSalesRepExist", true);
                    // integer is written before string; the server reads them by position, so
                    // their order must follow the parameter list.
                    output.write_value(integer, class$java$lang$Integer == null ? (class$java$lang$Integer = _SalesServiceRemote_Stub.class$("java.lang.Integer")) : class$java$lang$Integer);
                    output.write_value(string, class$java$lang$String == null ? (class$java$lang$String = _SalesServiceRemote_Stub.class$("java.lang.String")) : class$java$lang$String);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(output);
                    return inputStream.read_boolean();
                } catch (ApplicationException applicationException) {
                    try {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(inputStream);
                }
            } else {
                ServantObject so = _servant_preinvoke("isInactiveOrNoSalesRepExist", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = _SalesServiceRemote_Stub.class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                if (so != null) {
                    try {
                        // copies[0] is the Integer and copies[1] the String, in the order of the
                        // input array.
                        Object[] copies = Util.copyObjects(new Object[]{integer, string}, this._orb());
                        Integer integerCopy = (Integer) copies[0];
                        String stringCopy = (String) copies[1];
                        return ((SalesServiceRemote) so.servant).isInactiveOrNoSalesRepExist(integerCopy,
                                stringCopy);
                    } catch (Throwable throwable) {
                        Throwable copyException = (Throwable) Util.copyObject(throwable, this._orb());
                        throw Util.wrapException(copyException);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * One String in, a primitive boolean out. Neither the argument nor the result is copied
     * locally; only an exception is.
     */
    @Override
    public boolean isSrsApolloBatchInProgress(String string) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream inputStream = null;
                try {
                    OutputStream output = (OutputStream) _request("isSrsApolloBatchInProgress", true);
                    output.write_value(string, class$java$lang$String == null ? (class$java$lang$String = _SalesServiceRemote_Stub.class$("java.lang.String")) : class$java$lang$String);
                    inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(output);
                    // A single boolean is the whole reply body.
                    return inputStream.read_boolean();
                } catch (ApplicationException applicationException) {
                    try {
                        inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException.getInputStream();
                        String id = inputStream.read_string();
                        throw new UnexpectedException(id);
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (RemarshalException remarshalException) {
                    continue;
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(inputStream);
                }
            } else {
                ServantObject so = _servant_preinvoke("isSrsApolloBatchInProgress", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = _SalesServiceRemote_Stub.class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
                if (so != null) {
                    try {
                        return ((SalesServiceRemote) so.servant).isSrsApolloBatchInProgress(string);
                    } catch (Throwable throwable) {
                        Throwable copyException = (Throwable) Util.copyObject(throwable, this._orb());
                        throw Util.wrapException(copyException);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

	/**
	 * The only method here with a declared application exception. A RemoveException raised by the
	 * server is read back from the reply and rethrown as RemoveException, while any other user
	 * exception becomes UnexpectedException. The local branch preinvokes against EJBObject, where
	 * remove is declared.
	 */
	@Override
	public void remove() throws RemoteException, RemoveException {

		while (true) {

			if (!Util.isLocal(this))

				try {

					org.omg.CORBA_2_3.portable.InputStream _in_ = null;

					try {

						// No arguments: the bare request is built and sent in one expression, and
						// the void reply is dropped.
						_invoke(_request("remove", true));

						return;

					} catch (ApplicationException _ex) {

						_in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();

						// The repository id read first decides how the rest of the stream is read.
						String _id = _in_.read_string();

						// Only when the id equals the RemoveException id is the exception body
						// unmarshalled with read_value, yielding a RemoveException object that is
						// thrown as itself. Any other id leaves the body unread.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))

							throw (RemoveException) _in_
									.read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
											: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));

						else

							throw new UnexpectedException(_id);

					} catch (RemarshalException _rm) {

						continue;

					} catch (SystemException _sysEx) {

						throw Util.mapSystemException(_sysEx);

					} finally {

						_releaseReply(_in_);

					}

				} catch (SystemException ex) {

					// The outer catch maps a SystemException thrown from the inner catch clauses,
					// such as one raised while reading the id or the exception value, which the
					// inner sibling catch for SystemException cannot see.
					throw Util.mapSystemException(ex);

				}

			else {

				// servant is a local javax.ejb.EJBObject impl.

				ServantObject so = _servant_preinvoke("remove",
						(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
								: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));

				if (so != null) {

					try {

						((EJBObject) so.servant).remove();

						return;

					} catch (Throwable ex) {

						// The servant's exception is copied before it is inspected, so the caller
						// never holds the servant's own instance.
						Throwable _exCopy = (Throwable) Util.copyObject(ex,
								_orb());

						// A copied RemoveException is thrown as itself because remove declares it,
						// so callers can catch it by its declared type. Every other throwable goes
						// through wrapException.
						if (_exCopy instanceof RemoveException)

							throw (RemoveException) _exCopy;

						else

							throw Util.wrapException(_exCopy);

					} finally {

						_servant_postinvoke(so);

					}

				}

			}

		}

	} // remove

	/**
	 * jobName then status out as String values, and nothing back. The local branch passes both
	 * Strings uncopied and copies only an exception.
	 */
	@Override
	public void updateFeedRequestedEvent(String jobName, String status) throws RemoteException {

		while (true) {

			if (!Util.isLocal(this))

				try {

					org.omg.CORBA_2_3.portable.InputStream _in_ = null;

					try {

						org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"updateFeedRequestedEvent", true);

						// jobName is written before status; the server reads the two Strings by
						// position.
						_out_.write_value(jobName,
								(class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String"))));

						_out_.write_value(status,
								(class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String"))));

						// Void operation: the reply stream is not kept, so _in_ stays null unless
						// an ApplicationException supplies one.
						_invoke(_out_);

						return;

					} catch (ApplicationException _ex) {

						_in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();

						String _id = _in_.read_string();

						throw new UnexpectedException(_id);

					} catch (RemarshalException _rm) {

						continue;

					} catch (SystemException _sysEx) {

						throw Util.mapSystemException(_sysEx);

					} finally {

						_releaseReply(_in_);

					}

				} catch (SystemException ex) {

					throw Util.mapSystemException(ex);

				}

			else {

				// servant is a local
				// com.teldelor.pension.service.sales.SalesServiceRemote impl.

				ServantObject so = _servant_preinvoke(
						"updateFeedRequestedEvent", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote
								: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));

				if (so != null) {

					try {

						((SalesServiceRemote) so.servant)
								.updateFeedRequestedEvent(jobName,status);

						return;

					} catch (Throwable ex) {

						Throwable exCopy;

						// The exception is copied before wrapping, so the caller gets an object
						// the servant no longer references.
						exCopy = (Throwable) Util.copyObject(ex, _orb());

						throw Util.wrapException(exCopy);

					} finally {

						_servant_postinvoke(so);

					}

				}

			}

		}

	}
	
	/**
	 * Sends one GroupFieldOfficeVO and returns nothing. The remote branch marshals it as a value,
	 * and the local branch passes a copy.
	 */
	@Override
	public void updateGroupFieldOfficeDetails(GroupFieldOfficeVO groupFieldOfficeVO)
			throws RemoteException {

		while (true) {

			if (!Util.isLocal(this))

				try {

					org.omg.CORBA_2_3.portable.InputStream _in_ = null;

					try {

						org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"updateGroupFieldOfficeDetails", true);

						// The value object is written with GroupFieldOfficeVO as its type hint; a
						// null is carried as a null value.
						_out_.write_value(
								groupFieldOfficeVO,
								(class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO != null ? class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO
										: (class$com$teldelor$pension$service$sales$valueobject$GroupFieldOfficeVO = class$("com.teldelor.pension.service.sales.valueobject.GroupFieldOfficeVO"))));

						_invoke(_out_);

						return;

					} catch (ApplicationException _ex) {

						_in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();

						String _id = _in_.read_string();

						throw new UnexpectedException(_id);

					} catch (RemarshalException _rm) {

						continue;

					} catch (SystemException _sysEx) {

						throw Util.mapSystemException(_sysEx);

					} finally {

						_releaseReply(_in_);

					}

				} catch (SystemException ex) {

					throw Util.mapSystemException(ex);

				}

			else {

				// servant is a local
				// com.teldelor.pension.service.sales.SalesServiceRemote impl.

				ServantObject so = _servant_preinvoke(
						"updateGroupFieldOfficeDetails", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote
								: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));

				if (so != null) {

					try {

						// the argument is copied before it is handed to the local servant
						((SalesServiceRemote) so.servant)
								.updateGroupFieldOfficeDetails((GroupFieldOfficeVO) Util
										.copyObject(groupFieldOfficeVO, _orb()));

						return;

					} catch (Throwable ex) {

						Throwable exCopy;

						exCopy = (Throwable) Util.copyObject(ex, _orb());

						throw Util.wrapException(exCopy);

					} finally {

						_servant_postinvoke(so);

					}

				}

			}

		}

	}

	/**
	 * A PlanVO and a BigDecimal fee go out in that order, with no reply body.
	 */
	@Override
	public void updatePlanDetails(PlanVO planVO, BigDecimal fee) throws RemoteException {
		while (true) {

			if (!Util.isLocal(this))

				try {

					org.omg.CORBA_2_3.portable.InputStream _in_ = null;

					try {

						org.omg.CORBA_2_3.portable.OutputStream _out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"updatePlanDetails", true);

						_out_.write_value(planVO,
								(class$com$teldelor$pension$service$sales$valueobject$PlanVO != null ? class$com$teldelor$pension$service$sales$valueobject$PlanVO
										: (class$com$teldelor$pension$service$sales$valueobject$PlanVO = class$("com.teldelor.pension.service.sales.valueobject.PlanVO"))));
						// fee is the second field on the wire and must stay after planVO to match
						// the server's parameter order.
						_out_.write_value(fee,
								(class$java$math$BigDecimal != null ? class$java$math$BigDecimal
										: (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
						_invoke(_out_);

						return;

					} catch (ApplicationException _ex) {

						_in_ = (org.omg.CORBA_2_3.portable.InputStream) _ex
								.getInputStream();

						String _id = _in_.read_string();

						throw new UnexpectedException(_id);

					} catch (RemarshalException _rm) {

						continue;

					} catch (SystemException _sysEx) {

						throw Util.mapSystemException(_sysEx);

					} finally {

						_releaseReply(_in_);

					}

				} catch (SystemException ex) {

					throw Util.mapSystemException(ex);

				}

			else {

				// servant is a local
				// com.teldelor.pension.service.sales.SalesServiceRemote impl.

				ServantObject so = _servant_preinvoke(
						"updatePlanDetails", (class$com$teldelor$pension$service$sales$SalesServiceRemote != null ? class$com$teldelor$pension$service$sales$SalesServiceRemote
								: (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote"))));

				if (so != null) {

					try {

						// the arguments are copied together before they are handed to the local servant
						Object args[] = Util.copyObjects(new Object[] { planVO, fee }, _orb());
						((SalesServiceRemote) so.servant).updatePlanDetails((PlanVO) args[0], (BigDecimal) args[1]);

						return;

					} catch (Throwable ex) {

						Throwable exCopy;

						exCopy = (Throwable) Util.copyObject(ex, _orb());

						throw Util.wrapException(exCopy);

					} finally {

						_servant_postinvoke(so);

					}

				}

			}

		}

	}

	/**
	 * Five arguments: a List written through an explicit Serializable cast, then four Strings. The
	 * local branch copies all five together and copies the returned list as well.
	 */
	public List validateAdvisors(List salesRepVO1, String ssoId, String loginId, String contractId, String batchReportKey) throws RemoteException {
		while(true) {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) this._request("validateAdvisors", true);
				// A List whose class is not Serializable fails this cast with ClassCastException
				// before any bytes are written.
				outputStream.write_value((Serializable) salesRepVO1, class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
				outputStream.write_value(ssoId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
				outputStream.write_value(loginId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
				outputStream.write_value(contractId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
				outputStream.write_value(batchReportKey, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(outputStream);
				// The List comes back as a value whose concrete class is whatever the server
				// wrote.
				return (List) inputStream.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
			} catch (ApplicationException exception) {
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
				String string = inputStream.read_string();
				throw new UnexpectedException(string);
			} catch (RemarshalException unused) {
				continue;
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				this._releaseReply(inputStream);
			}
		}
		ServantObject servantObject = this._servant_preinvoke("validateAdvisors", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
		if (servantObject == null) continue;
		try {
			// The copies line up with the input array: index 0 is the list and indexes 1 to 4 are
			// ssoId, loginId, contractId and batchReportKey. Copying them in one call keeps any
			// sharing among them.
			Object[] objectArray = Util.copyObjects(new Object[] {salesRepVO1, ssoId, loginId, contractId, batchReportKey}, this._orb());
			List list2 = (List) objectArray[0];
			String string = (String) objectArray[1];
			String string2 = (String) objectArray[2];
			String string3 = (String) objectArray[3];
			String string4 = (String) objectArray[4];
			// The servant's returned list is copied before return, while the servant is still
			// held; the finally runs only after this copy.
			Object object = Util.copyObject(((SalesServiceRemote)servantObject.servant).validateAdvisors(list2, string, string2, string3, string4), this._orb());
			return (List) object;
		} catch (Throwable throwable) {
			Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
			throw Util.wrapException(throwable2);
		} finally {
			this._servant_postinvoke(servantObject);
		}
		}
	}

	/**
	 * Two SalesRepVO values and a BigDecimal out, nothing back. The return is placed after the
	 * try/finally, so it runs only when the servant call completes without throwing, and only
	 * after _servant_postinvoke.
	 */
	public void updateSalesRepDetails(SalesRepVO latestContractSubmittedSalesRepVO, SalesRepVO wasLatestContractSubmittedSalesRepVO, BigDecimal amountVestedAtEnroll) throws RemoteException {
		while(true) {
		if (!Util.isLocal(this)) {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) this._request("updateSalesRepDetails", true);
				// The two SalesRepVO writes follow parameter order; swapping them would swap which
				// rep the server sees as latest.
				outputStream.write_value(latestContractSubmittedSalesRepVO, class$com$teldelor$pension$service$sales$valueobject$SalesRepVO == null ? (class$com$teldelor$pension$service$sales$valueobject$SalesRepVO = class$("com.teldelor.pension.service.sales.valueobject.SalesRepVO")) : class$com$teldelor$pension$service$sales$valueobject$SalesRepVO);
				outputStream.write_value(wasLatestContractSubmittedSalesRepVO, class$com$teldelor$pension$service$sales$valueobject$SalesRepVO == null ? (class$com$teldelor$pension$service$sales$valueobject$SalesRepVO = class$("com.teldelor.pension.service.sales.valueobject.SalesRepVO")) : class$com$teldelor$pension$service$sales$valueobject$SalesRepVO);
				outputStream.write_value(amountVestedAtEnroll, class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal);
				this._invoke(outputStream);
				return;
			} catch (ApplicationException exception) {
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
				String string = inputStream.read_string();
				throw new UnexpectedException(string);
			} catch (RemarshalException remarshalException) {
				continue;
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				this._releaseReply(inputStream);
			}
		}
		ServantObject servantObject = this._servant_preinvoke("updateSalesRepDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
		if (servantObject == null) continue;
		try {
			// One copyObjects call keeps sharing: if both rep arguments are the same object,
			// salesRepVO and salesRepVO2 refer to one copy.
			Object[] objectArray = Util.copyObjects(new Object[] {latestContractSubmittedSalesRepVO, wasLatestContractSubmittedSalesRepVO, amountVestedAtEnroll}, this._orb());
			SalesRepVO salesRepVO = (SalesRepVO) objectArray[0];
			SalesRepVO salesRepVO2 = (SalesRepVO) objectArray[1];
			BigDecimal bigDecimal = (BigDecimal) objectArray[2];
			((SalesServiceRemote)servantObject.servant).updateSalesRepDetails(salesRepVO, salesRepVO2, bigDecimal);
		} catch (Throwable throwable) {
			Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
			throw Util.wrapException(throwable2);
		} finally {
			this._servant_postinvoke(servantObject);
		}
		// Reached only after a successful local call; an exception from the servant leaves through
		// the catch before this line.
		return;
		}
	}

	/**
	 * A TransactionVO and a BigDecimal out, nothing back. The local branch copies both together
	 * and returns after the finally.
	 */
	public void updateTransactionDetails(TransactionVO transactionVO, BigDecimal amountVestedAtEnroll) throws RemoteException {
		while(true) {
		if (!Util.isLocal(this)) {
			InputStream inputStream = null;
			try {
				OutputStream outputStream = (OutputStream) this._request("updateTransactionDetails", true);
				outputStream.write_value(transactionVO, class$com$teldelor$pension$service$sales$valueobject$TransactionVO == null ? (class$com$teldelor$pension$service$sales$valueobject$TransactionVO = class$("com.teldelor.pension.service.sales.valueobject.TransactionVO")) : class$com$teldelor$pension$service$sales$valueobject$TransactionVO);
				outputStream.write_value(amountVestedAtEnroll, class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal);
				this._invoke(outputStream);
				return;
			} catch (ApplicationException exception) {
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();
				String string = inputStream.read_string();
				throw new UnexpectedException(string);
			} catch (RemarshalException remarshalException) {
				continue;
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				this._releaseReply(inputStream);
			}
		}
		ServantObject servantObject = this._servant_preinvoke("updateTransactionDetails", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
		if (servantObject == null) continue;
		try {
			// objectArray[0] is the transaction copy and objectArray[1] the amount copy, in the
			// order of the input array.
			Object[] objectArray = Util.copyObjects(new Object[] {transactionVO, amountVestedAtEnroll}, this._orb());
			TransactionVO transactionVO2 = (TransactionVO) objectArray[0];
			BigDecimal bigDecimal = (BigDecimal) objectArray[1];
			((SalesServiceRemote)servantObject.servant).updateTransactionDetails(transactionVO2, bigDecimal);
		} catch (Throwable throwable) {
			Throwable throwable2 = (Throwable)Util.copyObject(throwable, this._orb());
			throw Util.wrapException(throwable2);
		} finally {
			this._servant_postinvoke(servantObject);
		}
		return;
		}
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased at run time, so no check happens and the original throwable is
		// thrown. T is inferred as RuntimeException at each call site, so the compiler accepts
		// checked exceptions there. The method never returns; its RuntimeException result type
		// only lets callers write throw rethrow$(...) to end the path.
		throw (T) thrown;
	}
}
