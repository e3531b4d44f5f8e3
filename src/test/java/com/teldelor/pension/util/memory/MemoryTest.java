package com.teldelor.pension.util.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.ref.WeakReference;

import org.junit.Test;

/**
 * The periodic garbage collection, and the sizes that the cached value objects report through
 * Sizeof.
 */
public class MemoryTest {

	static class Sample {
		int count;
		long total;
		Object reference;
	}

	static class LargerSample extends Sample {
		boolean flag;
	}

	static class Reported implements Sizable {
		public int sizeof() {
			return 1000;
		}
	}

	@Test
	public void theGarbageCollectorProcessFreesWhatNothingReaches() {
		WeakReference<Object> garbage = new WeakReference<Object>(new byte[1024]);
		new PeriodicGarbageCollectorProcess().execute();
		assertNull(garbage.get());
	}

	@Test
	public void anInstanceCountsItsHeaderAndFieldsRoundedToEightBytes() {
		// header 8 + int 4 + long 8 + reference 4
		assertEquals(24, Sizeof.size_inst(Sample.class));
		// the superclass's fields count too: 25 rounds up to 32
		assertEquals(32, Sizeof.size_inst(LargerSample.class));
	}

	@Test
	public void anObjectCountsWhatItHoldsWhereThatIsKnown() {
		assertEquals(0, Sizeof.sizeof(null));
		assertEquals(1000, Sizeof.sizeof(new Reported()));
		// header 8 + length 4 + 10 ints
		assertEquals(56, Sizeof.sizeof(new int[10]));
		// the array's references plus what the elements report
		assertEquals(24 + 1000, Sizeof.sizeof(new Object[] { new Reported(), null }));
		assertTrue(Sizeof.sizeof("a string of forty characters, give or ta") > Sizeof.sizeof(""));
		assertEquals(Sizeof.size_inst(Sample.class), Sizeof.sizeof(new Sample()));
	}
}
