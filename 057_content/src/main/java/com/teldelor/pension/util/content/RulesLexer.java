package com.teldelor.pension.util.content;

import antlr.ANTLRHashString;
import antlr.ByteBuffer;
import antlr.CharScanner;
import antlr.CharStreamException;
import antlr.CharStreamIOException;
import antlr.LexerSharedInputState;
import antlr.NoViableAltForCharException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;

import java.io.InputStream;
import java.util.Hashtable;

/**
 * Lexer for rule expressions, the token source of RulesParser. White space is skipped. An
 * identifier is a letter or '_' followed by letters, digits and '_'; "or", "and", "not", "true"
 * and "false" are keywords (case sensitive). The other tokens of the vocabulary are "(", ")", ",",
 * ".", quoted strings and characters with backslash escapes, and numbers (NUM_INT, or NUM_FLOAT
 * with a fraction, exponent or f/d suffix). Any other character fails with
 * NoViableAltForCharException.
 */
public class RulesLexer extends CharScanner implements RulesTokenTypes, TokenStream
 {

public RulesLexer(InputStream in) {
	super(new LexerSharedInputState(new ByteBuffer(in)));
	caseSensitiveLiterals = true;
	setCaseSensitive(true);
	literals = new Hashtable();
	literals.put(new ANTLRHashString("or", this), Integer.valueOf(LITERAL_or));
	literals.put(new ANTLRHashString("and", this), Integer.valueOf(LITERAL_and));
	literals.put(new ANTLRHashString("not", this), Integer.valueOf(LITERAL_not));
	literals.put(new ANTLRHashString("true", this), Integer.valueOf(LITERAL_true));
	literals.put(new ANTLRHashString("false", this), Integer.valueOf(LITERAL_false));
}

	/**
	 * Returns the next token; at the end of input an EOF token, again on every later call.
	 */
	public Token nextToken() throws TokenStreamException {
		for (;;) {
			resetText();
			try {
				try {
					int ttype;
					char c = LA(1);
					if (c == EOF_CHAR) {
						uponEOF();
						return makeToken(Token.EOF_TYPE);
					} else if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f') {
						mWS();
						continue;
					} else if (isIdentStart(c)) {
						mIDENT();
						ttype = testLiteralsTable(IDENT);
					} else if (c >= '0' && c <= '9') {
						ttype = mNUM();
					} else if (c == '(') {
						match('(');
						ttype = LPAREN;
					} else if (c == ')') {
						match(')');
						ttype = RPAREN;
					} else if (c == ',') {
						match(',');
						ttype = COMMA;
					} else if (c == '.') {
						match('.');
						ttype = DOT;
					} else if (c == '"') {
						mQUOTED('"');
						ttype = STRING_LITERAL;
					} else if (c == '\'') {
						mQUOTED('\'');
						ttype = CHAR_LITERAL;
					} else {
						throw new NoViableAltForCharException(c, this);
					}
					Token token = makeToken(ttype);
					token.setText(getText());
					return token;
				} catch (RecognitionException e) {
					throw new TokenStreamRecognitionException(e);
				}
			} catch (CharStreamException cse) {
				if (cse instanceof CharStreamIOException) {
					throw new TokenStreamIOException(((CharStreamIOException) cse).io);
				}
				throw new TokenStreamException(cse.getMessage());
			}
		}
	}

	private static boolean isIdentStart(char c) {
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_';
	}

	private static boolean isDigit(char c) {
		return c >= '0' && c <= '9';
	}

	/** WS: spaces, tabs, form feeds and line ends; line ends advance the line count. */
	protected final void mWS() throws CharStreamException {
		for (;;) {
			char c = LA(1);
			if (c == '\n') {
				consume();
				newline();
			} else if (c == '\r') {
				consume();
				if (LA(1) == '\n') {
					consume();
				}
				newline();
			} else if (c == ' ' || c == '\t' || c == '\f') {
				consume();
			} else {
				return;
			}
		}
	}

	/** IDENT: ('a'..'z'|'A'..'Z'|'_') ('a'..'z'|'A'..'Z'|'_'|'0'..'9')* */
	protected final void mIDENT() throws CharStreamException {
		consume();
		while (isIdentStart(LA(1)) || isDigit(LA(1))) {
			consume();
		}
	}

	/**
	 * NUM_INT: digits. A fraction, an EXPONENT ('e' or 'E', optional sign, digits) or a
	 * FLOAT_SUFFIX ('f', 'F', 'd', 'D') makes it a NUM_FLOAT.
	 */
	protected final int mNUM() throws RecognitionException, CharStreamException {
		int ttype = NUM_INT;
		mDIGITS();
		if (LA(1) == '.' && isDigit(LA(2))) {
			match('.');
			mDIGITS();
			ttype = NUM_FLOAT;
		}
		if (LA(1) == 'e' || LA(1) == 'E') {
			consume();
			if (LA(1) == '+' || LA(1) == '-') {
				consume();
			}
			mDIGITS();
			ttype = NUM_FLOAT;
		}
		char c = LA(1);
		if (c == 'f' || c == 'F' || c == 'd' || c == 'D') {
			consume();
			ttype = NUM_FLOAT;
		}
		return ttype;
	}

	private void mDIGITS() throws RecognitionException, CharStreamException {
		matchRange('0', '9');
		while (isDigit(LA(1))) {
			consume();
		}
	}

	/**
	 * STRING_LITERAL ('"' ... '"') or CHAR_LITERAL ('\'' ... '\''). ESC is a backslash and one of
	 * n r t b f " ' \, or 'u' and four HEX_DIGITs. A line end or the end of input before the
	 * closing quote fails.
	 */
	protected final void mQUOTED(char quote) throws RecognitionException, CharStreamException {
		match(quote);
		for (;;) {
			char c = LA(1);
			if (c == quote) {
				match(quote);
				return;
			} else if (c == '\\') {
				match('\\');
				if (LA(1) == 'u') {
					match('u');
					for (int i = 0; i < 4; i++) {
						mHEX_DIGIT();
					}
				} else if ("nrtbf\"'\\".indexOf(LA(1)) >= 0) {
					consume();
				} else {
					throw new NoViableAltForCharException(LA(1), this);
				}
			} else if (c == EOF_CHAR || c == '\n' || c == '\r') {
				throw new NoViableAltForCharException(c, this);
			} else {
				consume();
			}
		}
	}

	private void mHEX_DIGIT() throws RecognitionException, CharStreamException {
		char c = LA(1);
		if (isDigit(c) || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F')) {
			consume();
		} else {
			throw new NoViableAltForCharException(c, this);
		}
	}
}
