package com.teldelor.pension.heartbeat.util.memory;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SizeofTest {

	public static class Node {
		public Object next;
	}

	public static class Holder {
		private String text = "abcd";
	}

	@Test
	public void objectsReachedTwiceAreSizedOnceAndCyclesEnd() {
		String text = "abcd";
		// 16 + 20 + 2 * 4 = 44, rounded up to 48
		assertEquals(48, Sizeof.sizeof(text));
		// overhead 36, then per element a reference and the string held (48 + 4), then the
		// second occurrence only as two references: 36 + 56 + 8 = 100, rounded up to 104
		assertEquals(104, Sizeof.sizeof(new ArrayList<String>(Arrays.asList(text, text))));
		Node cycle = new Node();
		cycle.next = cycle;
		// the field back to itself counts only as a reference: 4 + 20 = 24
		assertEquals(24, Sizeof.sizeof(cycle));
	}

	@Test
	public void privateFieldsAreSizedByTheirValues() {
		// the private string by its value, 48 and its reference 4, plus the holder's overhead 20: 72
		assertEquals(72, Sizeof.sizeof(new Holder()));
	}

	@Test
	public void withoutAnInstanceDefaultsAreAssumed() {
		assertEquals(84, Sizeof.sizeof(int[].class));
		// 16 + 20 + 2 * 16 = 68, rounded up to 72
		assertEquals(72, Sizeof.sizeof(String.class));
		// 40 + 20 + 4000 = 4060, rounded up to 4064
		assertEquals(4064, Sizeof.sizeof(Map.class));
		assertEquals(64, Sizeof.sizeof(new HashMap<String, String>()));
		assertEquals(0, Sizeof.sizeof(new Object()));
	}
}
