/*
 * Sends rule text through the whole chain: RulesLexer reads its UTF-8 bytes, RulesParser's
 * expression() builds a tree, and RulesEvaluator walks that tree with a RulesEvaluatorHelper over
 * the Rules validator below. Bare names are answered by validate, and calls such as isOpen() are
 * answered by the Rules object.
 */
package com.teldelor.pension.util.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import antlr.TokenStreamRecognitionException;
import antlr.collections.AST;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Rule expressions (as the Alert tag evaluates them) read by RulesLexer, parsed by RulesParser
 * and evaluated by RulesEvaluator.
 */
public class RulesLexerTest {

	/** Holds the rules "enrolled" and "loans", and answers the method call isOpen(). */
	public static class Rules implements RulesValidator {
		/**
		 * validate answers true only for these two names, so "retired" and any other bare name
		 * evaluate to false.
		 */
		private final List<String> holding = Arrays.asList("enrolled", "loans");
		public boolean validate(String rule) { return holding.contains(rule); }
		public Object getObject() { return this; }
		public String getClassName() { return Rules.class.getName(); }
		public String getMethod() { return null; }
		public boolean isOpen() { return true; }
	}

	@Test
	public void rulesCombineNamedRulesMethodCallsAndLiterals() throws Exception {
		// enrolled is held and retired is not, so the first rule is true, and the next one negates
		// (true or false) to false.
		assertEquals(true, evaluate("enrolled and not retired"));
		assertEquals(false, evaluate("not (enrolled or retired)"));
		assertEquals(true, evaluate("retired or\n\tloans and isOpen()"));
		assertEquals(false, evaluate("true and false"));
		// A call to a method that Rules lacks gives false, not an error.
		assertEquals(false, evaluate("noSuchMethod()"));
	}

	@Test
	public void malformedRulesAreRejected() throws Exception {
		// The texts are a dangling operator, a character the lexer does not know, and a call with
		// an argument; the parser or the lexer may reject them, which is why there are two catch
		// clauses.
		for (String rule : new String[] {"enrolled and", "enrolled & loans", "f(x)"}) {
			try {
				evaluate(rule);
				fail(rule + " was accepted");
			} catch (antlr.RecognitionException expected) {
			} catch (TokenStreamRecognitionException expected) {
			}
		}
	}

	private static boolean evaluate(String rule) throws Exception {
		RulesParser parser = new RulesParser(new RulesLexer(new ByteArrayInputStream(rule.getBytes("UTF-8"))));
		// expression() must run before getAST(), which hands back the tree that this call built.
		parser.expression();
		AST tree = parser.getAST();
		return new RulesEvaluator().expression(tree, new RulesEvaluatorHelper(new Rules()));
	}
}
