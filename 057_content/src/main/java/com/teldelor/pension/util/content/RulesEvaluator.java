/*
 * Evaluates a rule tree with an EXPR root to a boolean. NOT, AND and OR nodes recurse into their
 * children. Identifiers are passed to the helper's checkRule, method-call nodes pass their name to
 * invokeMethod, and true/false literals give themselves. Each method takes the current node and
 * leaves the next sibling in _retTree, and the caller must read _retTree right after each call to
 * move on. A RecognitionException is reported, the bad node is skipped and the method returns
 * false.
 */
package com.teldelor.pension.util.content;

import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

public class RulesEvaluator extends TreeParser       implements RulesEvaluatorTokenTypes
 {

public RulesEvaluator() {
	tokenNames = _tokenNames;
}

	/**
	 * Matches the EXPR root and evaluates its single child, which is the whole rule.
	 */
	public final boolean  expression(AST _t,
		RulesEvaluatorHelper helper
	) throws RecognitionException {
		boolean r = false;
		
		AST expression_AST_in = (_t == ASTNULL) ? null : _t;
		
		try {      // for error handling
			AST __t74 = _t;
			AST tmp1_AST_in = _t;
			match(_t,EXPR);
			_t = _t.getFirstChild();
			r=expr(_t, helper);
			_t = _retTree;
			// The saved root is restored so that the walk continues from the root's sibling and
			// not from inside the child.
			_t = __t74;
			_t = _t.getNextSibling();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return r;
	}
	
	/**
	 * Picks the case from the node type. Operator nodes evaluate their child subtrees in order,
	 * and leaf types go to primaryExpression.
	 */
	public final boolean  expr(AST _t,
		RulesEvaluatorHelper helper
	) throws RecognitionException {
		boolean r = false;
		
		AST expr_AST_in = (_t == ASTNULL) ? null : _t;
		boolean lop = false; boolean rop = false;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case NOT:
			{
				AST __t76 = _t;
				AST tmp2_AST_in = _t;
				match(_t,NOT);
				_t = _t.getFirstChild();
				lop=expr(_t, helper);
				_t = _retTree;
				_t = __t76;
				_t = _t.getNextSibling();
				r = !lop;
				break;
			}
			case AND:
			{
				AST __t77 = _t;
				AST tmp3_AST_in = _t;
				match(_t,AND);
				_t = _t.getFirstChild();
				lop=expr(_t, helper);
				_t = _retTree;
				// The right operand is evaluated even when the left is false, so for "a and b"
				// with a false, checkRule("b") still runs. The OR case likewise evaluates both
				// sides.
				rop=expr(_t, helper);
				_t = _retTree;
				_t = __t77;
				_t = _t.getNextSibling();
				r = lop && rop;
				break;
			}
			case OR:
			{
				AST __t78 = _t;
				AST tmp4_AST_in = _t;
				match(_t,OR);
				_t = _t.getFirstChild();
				lop=expr(_t, helper);
				_t = _retTree;
				rop=expr(_t, helper);
				_t = _retTree;
				_t = __t78;
				_t = _t.getNextSibling();
				r = lop || rop;
				break;
			}
			case LITERAL_true:
			case LITERAL_false:
			case IDENT:
			case METHOD_CALL:
			{
				r=primaryExpression(_t, helper);
				_t = _retTree;
				break;
			}
			// Any other node type throws here, is reported by the catch below, and leaves the
			// result false.
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return r;
	}
	
	/**
	 * Evaluates a leaf node. The helper supplies the truth of identifiers and method calls, and
	 * literals map straight to true or false.
	 */
	public final boolean  primaryExpression(AST _t,
		RulesEvaluatorHelper helper
	) throws RecognitionException {
		boolean r = false;
		
		AST primaryExpression_AST_in = (_t == ASTNULL) ? null : _t;
		AST id = null;
		
				String pnm = null;
		
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case METHOD_CALL:
			{
				AST __t94 = _t;
				AST tmp5_AST_in = _t;
				match(_t,METHOD_CALL);
				_t = _t.getFirstChild();
				// The method name is the IDENT first child of the METHOD_CALL node. No arguments
				// are read.
				pnm=pname(_t);
				_t = _retTree;
				_t = __t94;
				_t = _t.getNextSibling();
				
						r = helper.invokeMethod(pnm);
					
				break;
			}
			case IDENT:
			{
				id = _t;
				match(_t,IDENT);
				_t = _t.getNextSibling();
				// The identifier's text is the rule name passed to the validator through the
				// helper.
				r = helper.checkRule(id.getText());
				break;
			}
			case LITERAL_true:
			{
				AST tmp6_AST_in = _t;
				match(_t,LITERAL_true);
				_t = _t.getNextSibling();
				r = true;
				break;
			}
			case LITERAL_false:
			{
				AST tmp7_AST_in = _t;
				match(_t,LITERAL_false);
				_t = _t.getNextSibling();
				r = false;
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return r;
	}
	
	/**
	 * Expects a single IDENT node and returns its text. Any other node is reported and gives null.
	 */
	public final String  pname(AST _t) throws RecognitionException {
		String name = null;
		
		AST pname_AST_in = (_t == ASTNULL) ? null : _t;
		AST id = null;
		
		try {      // for error handling
			id = _t;
			match(_t,IDENT);
			_t = _t.getNextSibling();
			name = id.getText();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return name;
	}
	

	/**
	 * Display names indexed by token type number: index 14 is "an identifier", matching IDENT =
	 * 14. ANTLR uses them in error messages.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"EXPR",
		"NOT",
		"AND",
		"OR",
		"NUM_FLOAT",
		"DOT",
		"METHOD_CALL",
		"\"or\"",
		"\"and\"",
		"\"not\"",
		"an identifier",
		"LPAREN",
		"RPAREN",
		"\"true\"",
		"\"false\"",
		"COMMA",
		"WS",
		"CHAR_LITERAL",
		"STRING_LITERAL",
		"ESC",
		"HEX_DIGIT",
		"VOCAB",
		"NUM_INT",
		"EXPONENT",
		"FLOAT_SUFFIX"
	};
	
	}
