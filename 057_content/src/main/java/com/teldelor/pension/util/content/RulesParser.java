/*
 * Parses a boolean rule from an ANTLR token stream into a tree for RulesEvaluator. Precedence
 * comes from the call chain: expr handles "or", logicalAndExpression handles "and", notExpression
 * handles "not", and minExpression handles identifiers, method calls, true/false and parentheses.
 * Each rule method leaves its subtree in returnAST, which the caller must read right after the
 * call returns. expression requires end of input and puts the result under an EXPR root. The
 * keyword tokens are retyped to OR, AND and NOT so that the evaluator sees operator node types.
 */
package com.teldelor.pension.util.content;

import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;

public class RulesParser extends LLkParser       implements RulesTokenTypes
 {

protected RulesParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

/**
 * Uses two tokens of lookahead, which minExpression needs to tell an identifier from a method
 * call.
 */
public RulesParser(TokenBuffer tokenBuf) {
  this(tokenBuf,2);
}

protected RulesParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public RulesParser(TokenStream lexer) {
  this(lexer,2);
}

public RulesParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
}

	/**
	 * Entry point. For example, "a and not b" gives EXPR(AND(a, NOT(b))). Tokens left over after a
	 * complete expression fail the EOF match.
	 */
	public final void expression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST expression_AST = null;
		AST tmp1_AST = null;
		
		expr();
		astFactory.addASTChild(currentAST, returnAST);
		tmp1_AST = astFactory.create(LT(1));
		match(Token.EOF_TYPE);
		expression_AST = currentAST.root;
		// Builds an EXPR node whose only child is the parsed expression.
		expression_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(EXPR,"EXPR")).add(expression_AST));
		currentAST.root = expression_AST;
		currentAST.child = expression_AST!=null &&expression_AST.getFirstChild()!=null ?
			expression_AST.getFirstChild() : expression_AST;
		currentAST.advanceChildToEnd();
		expression_AST = currentAST.root;
		returnAST = expression_AST;
	}
	
	/**
	 * The loop makes each "or" the root over the tree built so far, so the chain groups from the
	 * left: "a or b or c" becomes OR(OR(a, b), c).
	 */
	public final void expr() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST expr_AST = null;
		Token  orToken = null;
		AST orToken_AST = null;
		
		logicalAndExpression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop6305_breakloop:
		do {
		switch ( LA(1)) {
			case LITERAL_or:
			{
				orToken = LT(1);
				orToken_AST = astFactory.create(orToken);
				astFactory.makeASTRoot(currentAST, orToken_AST);
				match(LITERAL_or);
				// The type is changed after the match, so the node carries OR (7) rather than the
				// keyword type (11) that the evaluator does not handle.
				orToken_AST.setType(OR);
				logicalAndExpression();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				break _loop6305_breakloop;
			}
		}
		} while (true);
		}
		expr_AST = currentAST.root;
		returnAST = expr_AST;
	}
	
	/**
	 * Each operand of "or" is a whole and-chain, so "and" binds tighter: "a or b and c" becomes
	 * OR(a, AND(b, c)).
	 */
	public final void logicalAndExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST logicalAndExpression_AST = null;
		Token  andToken = null;
		AST andToken_AST = null;
		
		notExpression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop6309_breakloop:
		do {
		switch ( LA(1)) {
			case LITERAL_and:
			{
				andToken = LT(1);
				andToken_AST = astFactory.create(andToken);
				astFactory.makeASTRoot(currentAST, andToken_AST);
				match(LITERAL_and);
				andToken_AST.setType(AND);
				notExpression();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				break _loop6309_breakloop;
			}
		}
		} while (true);
		}
		logicalAndExpression_AST = currentAST.root;
		returnAST = logicalAndExpression_AST;
	}
	
	/**
	 * Accepts any number of leading "not" by recursion, so "not not a" becomes NOT(NOT(a)). Any
	 * other start token throws, and the exception is not caught here.
	 */
	public final void notExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST notExpression_AST = null;
		Token  notToken = null;
		AST notToken_AST = null;
		
		switch ( LA(1)) {
		case LITERAL_not:
		{
			notToken = LT(1);
			notToken_AST = astFactory.create(notToken);
			astFactory.makeASTRoot(currentAST, notToken_AST);
			match(LITERAL_not);
			notToken_AST.setType(NOT);
			notExpression();
			astFactory.addASTChild(currentAST, returnAST);
			notExpression_AST = currentAST.root;
			break;
		}
		case LPAREN:
		case IDENT:
		case LITERAL_true:
		case LITERAL_false:
		{
			minExpression();
			astFactory.addASTChild(currentAST, returnAST);
			notExpression_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = notExpression_AST;
	}
	
	/**
	 * With an identifier first, the second lookahead token decides: "(" starts a method call, and
	 * end of input, "or", "and" or ")" leave a plain identifier. Anything else, as in "a b",
	 * throws.
	 */
	public final void minExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST minExpression_AST = null;
		AST id2_AST = null;
		AST __method_call_AST = null;
		
		switch ( LA(1)) {
		case IDENT:
		{
			id2_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, id2_AST);
			match(IDENT);
			{
			switch ( LA(1)) {
			case LPAREN:
			{
				method_call();
				__method_call_AST = returnAST;
				minExpression_AST = currentAST.root;
				// The METHOD_CALL node gets the identifier as its first child, which is where the
				// evaluator's pname reads the method name.
				minExpression_AST = astFactory.make( (new ASTArray(3)).add(astFactory.create(METHOD_CALL,"METHOD_CALL")).add(minExpression_AST).add(__method_call_AST));
				currentAST.root = minExpression_AST;
				currentAST.child = minExpression_AST!=null &&minExpression_AST.getFirstChild()!=null ?
					minExpression_AST.getFirstChild() : minExpression_AST;
				currentAST.advanceChildToEnd();
				break;
			}
			case Token.EOF_TYPE:
			case LITERAL_or:
			case LITERAL_and:
			case RPAREN:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			minExpression_AST = currentAST.root;
			break;
		}
		case LITERAL_true:
		case LITERAL_false:
		{
			reservedWords();
			astFactory.addASTChild(currentAST, returnAST);
			minExpression_AST = currentAST.root;
			break;
		}
		// The parentheses produce no node, so "(a or b) and c" becomes AND(OR(a, b), c).
		case LPAREN:
		{
			AST tmp4_AST = null;
			tmp4_AST = astFactory.create(LT(1));
			match(LPAREN);
			expr();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp5_AST = null;
			tmp5_AST = astFactory.create(LT(1));
			match(RPAREN);
			minExpression_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = minExpression_AST;
	}
	
	/**
	 * argList consumes no tokens, so ")" must follow "(" directly: "f()" parses and "f(x)" fails
	 * at the RPAREN match.
	 */
	public final void method_call() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST method_call_AST = null;
		Token  lp3 = null;
		AST lp3_AST = null;
		
		lp3 = LT(1);
		lp3_AST = astFactory.create(lp3);
		match(LPAREN);
		argList();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp6_AST = null;
		tmp6_AST = astFactory.create(LT(1));
		match(RPAREN);
		method_call_AST = currentAST.root;
		returnAST = method_call_AST;
	}
	
	/**
	 * Produces a single node that keeps the literal type, LITERAL_true or LITERAL_false.
	 */
	public final void reservedWords() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST reservedWords_AST = null;
		
		switch ( LA(1)) {
		case LITERAL_true:
		{
			AST tmp7_AST = null;
			tmp7_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp7_AST);
			match(LITERAL_true);
			reservedWords_AST = currentAST.root;
			break;
		}
		case LITERAL_false:
		{
			AST tmp8_AST = null;
			tmp8_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp8_AST);
			match(LITERAL_false);
			reservedWords_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = reservedWords_AST;
	}
	
	/**
	 * Consumes no tokens and leaves returnAST null.
	 */
	public final void argList() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST argList_AST = null;
		
		
		argList_AST = currentAST.root;
		returnAST = argList_AST;
	}
	
	
	/**
	 * Display names indexed by token type number, in the same order as the values in
	 * RulesTokenTypes.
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
