/*
 * Builds one instance with primitive fields, a Hashtable, two LinkedLists and a String, puts that
 * String into list2, then prints Sizeof estimates for an int, a long, a String literal and the
 * whole instance.
 */
package com.teldelor.pension.heartbeat.util.memory.test;

import com.teldelor.pension.heartbeat.util.memory.Sizeof;

import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedList;

public class TestSizeof {
    private boolean DEBUG = true;
    private short shorty = 0x0000;
    private byte one = 0x01;
    private char zed = 0x007a;
    private int two = 0x00000002;
    private long three = 0x00000003L;
    private float four = 0x00000004;
    private double five = 0x00000005;
    
    public Hashtable hashtable = new Hashtable();
    public LinkedList list = new LinkedList();
    public Collection list2 = new LinkedList();
    public String hello = "Hello again my dear friend!";
    
    public static void main(String[] arg) throws Exception {
      /* TESTS */
    	TestSizeof myself = new TestSizeof();
    	// The same String is now reachable both as the hello field and as an element of list2, so
    	// Sizeof counts it fully once and only as a reference the second time.
    	myself.list2.add(myself.hello);
    	System.out.println("sizeof(int) = " + Sizeof.sizeof(1));
    	System.out.println("sizeof(long) = " + Sizeof.sizeof(1L));
    	// The literal resolves to sizeof(Object): 12 chars give 16 + 20 + 24 = 60, rounded up to
    	// 64.
    	System.out.println("sizeof(\"Hello World!\") = " + Sizeof.sizeof("Hello World!"));
    	System.out.println("sizeof(TestSizeof) = " + Sizeof.sizeof(myself));
    } 
}
