/*
 * Runs DB2 stored procedures and direct helper statements on a worker connection while a second
 * connection holds an uncommitted update, then prints what each call read and how many rows it
 * updated. The JUnit set-up starts a thread that runs the combined select-and-update procedure
 * without committing and then waits on its own runnable's monitor. testConcurrentAccess runs the
 * test's TestCall sequence on a fresh connection, each call in its own thread, and hands each call
 * the TestState returned by the one before. A call still running after the lock tolerance is
 * treated as blocked, so the worker wakes the set-up thread to commit and then waits for the call
 * to finish. Both threads append to the shared log, so its order shows whether a call ran before
 * or after the base commit, and the list is printed once both threads have ended.
 */
package com.teldelor.pension.db2.test.concurrentaccess;

import com.ibm.db2.jcc.DB2Connection;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

/**
 * The class runs combinations of calls in which the value obtained from the select statement in the procedure
 * is passed on to the update statement, while another connection holds an uncommitted update.
 */
public class TestConcurrentAccess {

    private static final String CSDB_URL = "jdbc:db2:srzkd1d1";
    private static final String CSDB_USER_ID = "db2admin";
    private static final String CSDB_PASSWORD = "<db2-password>";

    /**
     * Values passed to the driver and to the procedures as the concurrent access resolution,
     * handed over unchanged through db2Enum. NONE at the connection level makes
     * testConcurrentAccess leave the connection setting untouched, while NONE given to a call
     * object still sends its -1 to the procedure.
     */
    private enum ConcurrentAccessSetting {
        NONE(-1), DEFAULT(0), OFF(2), ON(1);
        /**
         * Boxed so that the no-argument constructor can leave it null; all four constants use the
         * int constructor, so each of them has a value.
         */
        private final Integer db2Enum;

        private ConcurrentAccessSetting() {
            this.db2Enum = null;
        }

        private ConcurrentAccessSetting(int db2Enum) {
            this.db2Enum = db2Enum;
        }
    }

    /**
     * How long a call may run before it is taken to be waiting on the set-up connection's lock; it
     * is converted to milliseconds for Thread.join, so 2 gives a 2000 ms wait.
     */
    private final int LOCK_TOLERANCE_IN_SECONDS = 2;

    /**
     * One step of a scenario, run on the worker connection; testConcurrentAccess passes the
     * returned state to the next step and logs it when it is not null.
     */
    private interface TestCall {

        /**
         * Execute this call on the given connection.
         * @param state the current state of any objects on this connection.
         */
        public TestState call(Connection conn, TestState state) throws SQLException;
    }

    /**
     * Runs one TestCall on its own thread so the worker can time it out; the worker reads
     * finalState and sqle only after join, which makes the writes from the call thread visible to
     * it.
     */
    private static class TestCallRunnable implements Runnable {
        private final TestCall call;
        private final Connection conn;
        private final TestState initialState;
        private TestState finalState;
        /**
         * Holds an SQLException thrown by the call so the worker can rethrow it; any other
         * exception ends the call thread with both fields still null.
         */
        private SQLException sqle;

        /**
         * Create a runnable that executes a {@code TestCall}.
         * 
         * @param call
         *            the call to execute
         * @param conn
         *            the connection on which to execute the call.
         * @param state
         *            object statuses as of this call
         */
        private TestCallRunnable(TestCall call, Connection conn, TestState state) {
            this.call = call;
            this.conn = conn;
            this.initialState = state;
        }

        @Override
        public void run() {
            try {
                finalState = call.call(conn, initialState);
            } catch (SQLException sqle) {
                this.sqle = sqle;
            }
        }

    }

    /**
     * Entries from the set-up thread and the worker thread in the order they were added; recreated
     * in setUp before each test.
     */
    private ArrayList<TestState> log;

    private Runnable setUpRunnable;

    private Thread setUpThread;

    /**
     * Set by the set-up thread once its update is done or it has failed, so setUp does not wait
     * for a notify that was already sent.
     */
    private boolean setUpFinished;

    /**
     * Starts the set-up thread and blocks until it has run its uncommitted update or given up, so
     * each test begins while that update is held.
     */
    @Before
    public void setUp() throws InterruptedException {
        this.log = new ArrayList<TestState>();
        this.setUpRunnable = new Runnable() {
            public void run() {
                Connection connection = null;
                try {
                    // Loads the driver class for DriverManager; a failure here or later goes to
                    // the catch, and the finally still sets setUpFinished so setUp is not left
                    // waiting.
                    Class.forName("com.ibm.db2.jcc.DB2Driver");
                    // Create the connection. Note: since we have not called setDBConcurrentAccessResolution, we
                    // will use the db2 default value.
                    connection = DriverManager.getConnection(CSDB_URL, CSDB_USER_ID, CSDB_PASSWORD);
                    // With auto-commit off the procedure's update stays uncommitted, and its locks
                    // stay held until the commit below.
                    connection.setAutoCommit(false);

                    // Concurrent access setting ON for both the select and the update
                    CallableStatement cs = connection.prepareCall("call ezk100.cc_select_and_update_with_where(?,?,?,?)");

                    // Both inputs are 1, the db2Enum of ON; parameters 3 and 4 come back as the
                    // selected value and the update count that TestState records.
                    cs.setInt(1, 1);
                    cs.setInt(2, 1);
                    cs.registerOutParameter(3, Types.INTEGER);
                    cs.registerOutParameter(4, Types.INTEGER);
                    cs.execute();

                    // Resolves to the outer class's synchronized log method, since the anonymous
                    // runnable has no log of its own.
                    log(new TestState("base", cs.getInt(3), cs.getInt(4)));

                    // Hold the uncommitted update until the test releases it
                    synchronized (this) {
                        // Inside this block this is the runnable, the same object setUp and the
                        // worker lock on: setting the flag and notifying releases setUp, and wait
                        // gives up the monitor until the worker or testConcurrentAccess notifies
                        // it.
                        setUpFinished = true;
                        notify();
                        wait();
                    }
                    // Reached only after a notify, so the commit that frees a blocked worker call
                    // happens here; the baseCommit entry shows in the log where it fell among the
                    // worker's calls.
                    connection.commit();
                    log(new TestState("baseCommit"));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        try {
                            connection.close();
                        } catch (SQLException sqle) {
                            sqle.printStackTrace();
                        }
                    }
                    // Repeats the signal for the case where the thread failed before reaching the
                    // wait above; without it setUp would keep waiting.
                    synchronized (this) {
                        setUpFinished = true;
                        notify();
                    }
                }
            }

        };

        this.setUpThread = new Thread(setUpRunnable);
        this.setUpThread.start();
        // The flag is checked under the runnable's lock, so a notify sent earlier is not missed:
        // if the set-up thread already finished, setUp returns at once.
        synchronized (setUpRunnable) {
            if (!setUpFinished) {
                setUpRunnable.wait();
            }
        }
    }

    /**
     * Runs the given calls in order on a new worker connection while the set-up connection still
     * holds its update, then releases and joins both threads and prints the log under the given
     * name. The first call receives a null state, so it must not read one.
     */
    private void testConcurrentAccess(String name, final ConcurrentAccessSetting platformCc, final TestCall... calls) throws InterruptedException {
        Thread workerThread = new Thread(new Runnable() {
            public void run() {
                Connection connection = null;
                try {
                    Class.forName("com.ibm.db2.jcc.DB2Driver");
                    // Create the connection.
                    connection = DriverManager.getConnection(CSDB_URL, CSDB_USER_ID, CSDB_PASSWORD);
                    connection.setAutoCommit(false);

                    // NONE skips the driver call and leaves the connection at the database
                    // default; any other setting passes its db2Enum, for example OFF sends 2.
                    if (platformCc != ConcurrentAccessSetting.NONE) {
                        ((DB2Connection) connection).setDBConcurrentAccessResolution(platformCc.db2Enum);
                    }

                    TestState state = null;

                    // Each call gets the state returned by the previous one; a call that returns
                    // null, such as ModifyConcurrentAccessResolution, passes null on to the next.
                    for (TestCall call : calls) {
                        TestCallRunnable runnableCall = new TestCallRunnable(call, connection, state);
                        Thread callThread = new Thread(runnableCall);
                        callThread.start();
                        // Waits at most the lock tolerance; a call thread still alive afterwards
                        // is assumed to be blocked by the set-up connection's uncommitted update.
                        callThread.join(LOCK_TOLERANCE_IN_SECONDS * 1000);
                        if (callThread.isAlive()) {
                            // The call is blocked; let the set-up connection commit
                            synchronized (setUpRunnable) {
                                // Wakes the set-up thread so it commits; the worker then waits
                                // without limit for the call, which can go on once the lock is
                                // released.
                                setUpRunnable.notify();
                            }
                            callThread.join();
                        }

                        // if SQLException out. Otherwise log and continue.
                        if (runnableCall.sqle != null) {
                            // Rethrowing goes to the catch below, so the remaining calls are
                            // skipped; the finally still commits and closes the worker connection.
                            throw runnableCall.sqle;
                        }
                        state = runnableCall.finalState;
                        if (state != null) {
                            log.add(state);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        try {
                            // Commits whatever the calls changed, also after a failure, before the
                            // connection is closed.
                            connection.commit();
                            connection.close();                                
                        } catch (SQLException sqle) {
                            sqle.printStackTrace();
                        }
                    }
                }
            }
        });

        // The finally joins the worker, wakes the set-up thread in case no call blocked, and joins
        // it too, so both threads have ended before the log is printed.
        try {
            workerThread.start();
        } finally {
            workerThread.join();
            synchronized (setUpRunnable) {
                setUpRunnable.notify();
            }
            setUpThread.join();

            System.out.println("***" + name);

            for (TestState entry : log) {
                System.out.println(entry.toString());
            }
        }
    }

    /**
     * Synchronized on the test instance; the set-up thread adds its entries through here, while
     * the worker adds to the list directly.
     */
    private synchronized void log(TestState entry) {
        this.log.add(entry);
    }

    /**
     * the state reported by a call - current value and possibly updated value
     */
    private static class TestState {
        /**
         * -1 marks a value that was not given; toString leaves out any part equal to it.
         */
        private static final int DEFAULT_BEFORE_VALUE = -1;
        private static final int DEFAULT_UPDATE_COUNT = -1;
        private final String description;
        private final int beforeValue;
        private final int updateCount;

        /**
         * Create a state with only a description
         * @param description A description of this call
         */
        private TestState(String description) {
            this(description, DEFAULT_BEFORE_VALUE, DEFAULT_UPDATE_COUNT);
        }

        /**
         * Create a state with no update count
         * @param description A description of this call
         * @param beforeValue the reported value before the update took place
         */
        private TestState(String description, int beforeValue) {
            this(description, beforeValue, DEFAULT_UPDATE_COUNT);
        }

        /**
         * Create a state
         * @param description A description of this call
         * @param beforeValue the reported value before the update took place
         * @param updateCount the number of rows updated
         */
        private TestState(String description, int beforeValue, int updateCount) {
            this.description = description;
            this.beforeValue = beforeValue;
            this.updateCount = updateCount;
        }

        @Override
        public String toString() {
            // Appends beforeValue and then updateCount, each after a colon, and drops a part equal
            // to -1: ("select", 5) prints select:5, (name, 5, 1) prints name:5:1, and a
            // beforeValue of -1 hides the update count as well.
            return description + (beforeValue == DEFAULT_BEFORE_VALUE ? "" : ":" + beforeValue + (updateCount == DEFAULT_UPDATE_COUNT ? "" : ":" + updateCount));
        }
    }

    /**
     * Reads the value through the shared helper on the worker connection instead of a procedure;
     * the incoming state is ignored.
     */
    private static class DirectSelect implements TestCall {
        public TestState call(Connection conn, TestState state) throws SQLException {
            int beforeValue = ConcurrentAccessStoredProcedure.selectHelper(conn);
            return new TestState("directSelect", beforeValue);
        }
    }

    /**
     * Passes the previous call's beforeValue to the update helper, so it must follow a call that
     * returned a state, such as DirectSelect; a null state throws a NullPointerException here.
     */
    private static class DirectUpdate implements TestCall {
        public TestState call(Connection conn, TestState state) throws SQLException {
            int beforeValue = state.beforeValue;
            int updateCount = ConcurrentAccessStoredProcedure.updateHelper(conn, beforeValue);
            return new TestState("directUpdate", beforeValue, updateCount);
        }
    }

    /**
     * Same chaining as DirectUpdate, but through the helper whose update has a where clause.
     */
    private static class DirectUpdateWithWhere implements TestCall {
        public TestState call(Connection conn, TestState state) throws SQLException {
            int beforeValue = state.beforeValue;
            int updateCount = ConcurrentAccessStoredProcedure.updateWithWhereHelper(conn, beforeValue);
            return new TestState("directUpdateWithWhere", beforeValue, updateCount);
        }
    }

    /**
     * Holds the setting each subclass passes to its procedure as the first argument.
     */
    private abstract static class IndividualCall implements TestCall {
        protected final ConcurrentAccessSetting cc;

        private IndividualCall(ConcurrentAccessSetting cc) {
            this.cc = cc;
        }
    }

    /**
     * Changes the worker connection's resolution between calls and returns null, so nothing is
     * logged and the next call receives a null state.
     */
    private static class ModifyConcurrentAccessResolution implements TestCall {
        private final ConcurrentAccessSetting cc;

        private ModifyConcurrentAccessResolution(ConcurrentAccessSetting cc) {
            this.cc = cc;
        }

        public TestState call(Connection conn, TestState state) throws SQLException {
            ((DB2Connection) conn).setDBConcurrentAccessResolution(cc.db2Enum);
            return null;
        }
    }

    /**
     *  This class calls {@code ezk100.cc_select_and_update_with_where}.
     */
    private class SelectAndUpdateWithWhereCall extends CombinedCall {

        /**
         * The first setting goes to the select and the second to the update, through CombinedCall.
         */
        private SelectAndUpdateWithWhereCall(ConcurrentAccessSetting ccForSelect, ConcurrentAccessSetting ccForUpdate) {
            super(ccForSelect, ccForUpdate);
        }

        @Override
        protected String getCallName() {
            return "ezk100.cc_select_and_update_with_where";
        }
    }
    
    /**
     *  This class calls {@code ezk100.cc_select_and_update}.
     */
    private class SelectAndUpdateCall extends CombinedCall {

        private SelectAndUpdateCall(ConcurrentAccessSetting ccForSelect, ConcurrentAccessSetting ccForUpdate) {
            super(ccForSelect, ccForUpdate);
        }

        @Override
        protected String getCallName() {
            return "ezk100.cc_select_and_update";
        }
    }

    /**
     * Shared body of the update-only procedures; subclasses supply only the procedure name.
     */
    private abstract static class GenericUpdateCall extends IndividualCall {
        private GenericUpdateCall(ConcurrentAccessSetting cc) {
            super(cc);
        }

        abstract protected String getCallName();

        @Override
        public TestState call(Connection conn, TestState state) throws SQLException {
            // The name is concatenated into the call text, so it must name a procedure taking the
            // setting, the value from the previous call and an update count out parameter.
            CallableStatement cs = conn.prepareCall("call " + getCallName() + "(?,?,?)");

            try {
                cs.setInt(1, cc.db2Enum);
                // Reads the previous state, so a null state throws before execute; after a select
                // that reported 7, UpdateCall(ON) runs ezk100.cc_update(1, 7, ?).
                cs.setInt(2, state.beforeValue);
                cs.registerOutParameter(3, Types.INTEGER);
                cs.execute();
                return new TestState(getCallName(), state.beforeValue, cs.getInt(3));
            } finally {
                // Closes the statement even when execute fails; the exception then reaches
                // TestCallRunnable.
                cs.close();
            }
        }
    }

    /**
     * One procedure performs both the select and the update, so it needs no previous state; cc
     * holds the select setting and ccForUpdate the update setting.
     */
    private abstract static class CombinedCall extends IndividualCall {
        private final ConcurrentAccessSetting ccForUpdate;

        private CombinedCall(ConcurrentAccessSetting ccForSelect, ConcurrentAccessSetting ccForUpdate) {
            super(ccForSelect);
            this.ccForUpdate = ccForUpdate;
        }

        abstract protected String getCallName();

        /**
         * Runs the combined select and update procedure with the given concurrent access settings and reports
         * the selected value and the update count.
         */
        @Override
        public TestState call(Connection conn, TestState state) throws SQLException {
            CallableStatement cs = conn.prepareCall("call " + getCallName() + "(?,?,?,?)");
            try {
                cs.setInt(1, cc.db2Enum);
                cs.setInt(2, ccForUpdate.db2Enum);
                cs.registerOutParameter(3, Types.INTEGER);
                cs.registerOutParameter(4, Types.INTEGER);
                cs.execute();
                // Out parameter 3 becomes the logged before value and 4 the update count, under
                // the procedure's name.
                return new TestState(getCallName(), cs.getInt(3), cs.getInt(4));
            } finally {
                cs.close();
            }
        }

    }

    private static class SelectCall extends IndividualCall {
        private SelectCall(ConcurrentAccessSetting cc) {
            super(cc);
        }

        @Override
        public TestState call(Connection conn, TestState state) throws SQLException {
            CallableStatement cs = conn.prepareCall("call ezk100.cc_select(?,?)");

            try {
                // Sends the setting's db2Enum, so SelectCall(NONE) passes -1; the out parameter is
                // the value a following update call reads from the state.
                cs.setInt(1, cc.db2Enum);
                cs.registerOutParameter(2, Types.INTEGER);
                cs.execute();
                return new TestState("select", cs.getInt(2));
            } finally {
                cs.close();
            }
        }
    }

    private static class UpdateCall extends GenericUpdateCall {
        private UpdateCall(ConcurrentAccessSetting cc) {
            super(cc);
        }

        @Override
        protected String getCallName() {
            // Selected by GenericUpdateCall to build the call text.
            return "ezk100.cc_update";
        }
    }

    private static class UpdateWithWhereCall extends GenericUpdateCall {
        private UpdateWithWhereCall(ConcurrentAccessSetting cc) {
            super(cc);
        }

        @Override
        protected String getCallName() {
            // Same call shape as UpdateCall, against the procedure whose update has a where
            // clause.
            return "ezk100.cc_update_with_where";
        }
    }


    @Test
    public void testDirectUpdateWithWhereCcOff() throws InterruptedException {
        // Direct helper statements on a connection set to OFF; the update receives the value the
        // select read.
        testConcurrentAccess("testDirectUpdateWithWhereCcOff", ConcurrentAccessSetting.OFF, new DirectSelect(), new DirectUpdateWithWhere());
    }

    @Test
    public void testDirectUpdateWithWhereCcOn() throws InterruptedException {
        testConcurrentAccess("testDirectUpdateWithWhereCcOn", ConcurrentAccessSetting.ON, new DirectSelect(), new DirectUpdateWithWhere());
    }

    @Test
    public void testSeparateCallCcOff() throws InterruptedException {
        // Connection left at its default; select and update each receive OFF as a procedure
        // argument.
        testConcurrentAccess("testSeparateCallCcOff", ConcurrentAccessSetting.NONE, new SelectCall(ConcurrentAccessSetting.OFF), new UpdateCall(ConcurrentAccessSetting.OFF));
    }
    
    @Test
    public void testSeparateCallCcOn() throws InterruptedException {
        testConcurrentAccess("testSeparateCallCcOn", ConcurrentAccessSetting.NONE, new SelectCall(ConcurrentAccessSetting.ON), new UpdateCall(ConcurrentAccessSetting.ON));
    }

    @Test
    public void testSeparateCallWithWhereCcOn() throws InterruptedException {
        testConcurrentAccess("testSeparateCallWithWhereCcOn", ConcurrentAccessSetting.NONE, new SelectCall(ConcurrentAccessSetting.ON), new UpdateWithWhereCall(ConcurrentAccessSetting.ON));
    }

    @Test
    public void testSeparateCallCcDynamicOn() throws InterruptedException {
        // Connection set to OFF while both procedures are passed ON.
        testConcurrentAccess("testSeparateCallCcDynamicOn", ConcurrentAccessSetting.OFF, new SelectCall(ConcurrentAccessSetting.ON), new UpdateCall(ConcurrentAccessSetting.ON));
    }
        
    @Test
    public void testSeparateCallCcDynamicOff() throws InterruptedException {
        // Connection set to ON while both procedures are passed OFF.
        testConcurrentAccess("testSeparateCallCcDynamicOff", ConcurrentAccessSetting.ON, new SelectCall(ConcurrentAccessSetting.OFF), new UpdateCall(ConcurrentAccessSetting.OFF));
    }

    @Test
    public void testSeparateCallCcExternalDynamicOn() throws InterruptedException {
        // Procedures receive -1 from NONE, with the connection set to ON.
        testConcurrentAccess("testSeparateCallCcExternalDynamicOn", ConcurrentAccessSetting.ON, new SelectCall(ConcurrentAccessSetting.NONE), new UpdateCall(ConcurrentAccessSetting.NONE));
    }

    @Test
    public void testSeparateCallCcExternalDynamicOff() throws InterruptedException {
        testConcurrentAccess("testSeparateCallCcExternalDynamicOff", ConcurrentAccessSetting.OFF, new SelectCall(ConcurrentAccessSetting.NONE), new UpdateCall(ConcurrentAccessSetting.NONE));
    }

    @Test
    public void testCombinedCallCcOn() throws InterruptedException {
        // A single combined call with ON for both the select and the update, logging the value it
        // selected and the count it updated.
        testConcurrentAccess("testCombinedCallCcOn", ConcurrentAccessSetting.NONE, new SelectAndUpdateCall(ConcurrentAccessSetting.ON, ConcurrentAccessSetting.ON));
    }

    @Test
    public void testCombinedCallWithWhereCcOn() throws InterruptedException {
        testConcurrentAccess("testCombinedCallWithWhereCcOn", ConcurrentAccessSetting.NONE, new SelectAndUpdateWithWhereCall(ConcurrentAccessSetting.ON, ConcurrentAccessSetting.ON));
    }

    @Test
    public void testCombinedCallCcOff() throws InterruptedException {
        // The combined call again, with OFF for both parts.
        testConcurrentAccess("testCombinedCallCcOff", ConcurrentAccessSetting.NONE, new SelectAndUpdateCall(ConcurrentAccessSetting.OFF, ConcurrentAccessSetting.OFF));
    }
}
