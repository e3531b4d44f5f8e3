/*
 * Part of the stand-in for the DB2 server (with Front, Catalog, Functions and the procedures): the SQL
 * that DB2 takes and Apache Derby does not, given in Derby's forms. It reads a statement as tokens and
 * brackets and changes only the DB2 forms that it finds, each with the meaning that DB2 gives it:
 * NEXTVAL FOR, names that Derby reserves, common table expressions, labeled durations, DB2's built-in
 * functions, ROW_NUMBER() OVER (...), the clauses that Derby orders or spells otherwise, and DB2's
 * implicit casts where the database's catalog tells a column's type. A statement with none of them
 * stays as it was written.
 */
package db2;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Sql {

	static final int WORD = 0, QUOTED = 1, STRING = 2, NUMBER = 3, PARAM = 4, SYMBOL = 5, GROUP = 6;

	/** A token, or a bracketed group of them. */
	static final class Node {
		final int kind;
		final String text;
		final int param;
		final List<Node> children;

		Node(int kind, String text, int param, List<Node> children) {
			this.kind = kind;
			this.text = text;
			this.param = param;
			this.children = children;
		}

		String upper() {
			return kind == WORD ? text.toUpperCase(Locale.ROOT) : null;
		}

		public String toString() {
			return render(Arrays.asList(this), null);
		}
	}

	/** A translated statement: its text and, where markers moved, the given marker of each new one. */
	static final class Translation {
		final String sql;
		final int[] params;

		Translation(String sql, int[] params) {
			this.sql = sql;
			this.params = params;
		}
	}

	/** Words that end a select item or a table reference rather than name it. */
	private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList("SELECT", "FROM", "WHERE",
			"GROUP", "HAVING", "ORDER", "UNION", "EXCEPT", "INTERSECT", "FETCH", "FOR", "WITH", "OPTIMIZE", "ON",
			"JOIN", "INNER", "LEFT", "RIGHT", "FULL", "OUTER", "CROSS", "NATURAL", "SET", "VALUES", "INTO", "AND", "OR", "NOT",
			"AS", "BY", "WHEN", "THEN", "ELSE", "END", "CASE", "IN", "IS", "LIKE", "BETWEEN", "EXISTS", "DISTINCT",
			"ALL", "NULL", "ASC", "DESC", "USING", "MATCHED", "DELETE", "UPDATE", "INSERT", "MERGE", "CALL",
			"OFFSET", "ROWS", "ROW", "ONLY", "FIRST", "NEXT", "READ", "CURRENT", "ESCAPE", "OVER", "PARTITION"));

	/** The words that Derby reserves: quoted where DB2's statements use them as names. */
	private static final Set<String> RESERVED = new HashSet<String>(Arrays.asList(("ADD ALL ALLOCATE ALTER AND ANY ARE "
			+ "AS ASC ASSERTION AT AUTHORIZATION AVG BEGIN BETWEEN BIGINT BIT BOOLEAN BOTH BY CALL CASCADE CASCADED CASE "
			+ "CAST CHAR CHARACTER CHARACTER_LENGTH CHAR_LENGTH CHECK CLOSE COALESCE COLLATE COLLATION COLUMN COMMIT "
			+ "CONNECT CONNECTION CONSTRAINT CONSTRAINTS CONTINUE CONVERT CORRESPONDING CREATE CROSS CURRENT CURRENT_DATE "
			+ "CURRENT_ROLE CURRENT_TIME CURRENT_TIMESTAMP CURRENT_USER CURSOR DEALLOCATE DEC DECIMAL DECLARE DEFAULT "
			+ "DEFERRABLE DEFERRED DELETE DESC DESCRIBE DIAGNOSTICS DISCONNECT DISTINCT DOUBLE DROP ELSE END ESCAPE "
			+ "EXCEPT EXCEPTION EXEC EXECUTE EXISTS EXPLAIN EXTERNAL FALSE FETCH FIRST FLOAT FOR FOREIGN FOUND FROM FULL "
			+ "FUNCTION GET GETCURRENTCONNECTION GLOBAL GO GOTO GRANT GROUP HAVING HOUR IDENTITY IMMEDIATE IN INDICATOR "
			+ "INITIALLY INNER INOUT INPUT INSENSITIVE INSERT INT INTEGER INTERSECT INTO IS ISOLATION JOIN KEY LAST LEFT "
			+ "LIKE LOWER LTRIM MATCH MAX MIN MINUTE NATIONAL NATURAL NCHAR NVARCHAR NEXT NO NONE NOT NULL NULLIF NUMERIC "
			+ "OF ON ONLY OPEN OPTION OR ORDER OUTER OUTPUT OVERLAPS PAD PARTIAL PREPARE PRESERVE PRIMARY PRIOR "
			+ "PRIVILEGES PROCEDURE PUBLIC READ REAL REFERENCES RELATIVE RESTRICT REVOKE RIGHT ROLLBACK ROWS ROW_NUMBER "
			+ "RTRIM SCHEMA SCROLL SECOND SELECT SESSION_USER SET SMALLINT SOME SPACE SQL SQLCODE SQLERROR SQLSTATE "
			+ "SUBSTR SUBSTRING SUM SYSTEM_USER TABLE TEMPORARY TIMEZONE_HOUR TIMEZONE_MINUTE TO TRANSACTION TRANSLATE "
			+ "TRANSLATION TRIM TRUE UNION UNIQUE UNKNOWN UPDATE UPPER USER USING VALUES VARCHAR VARYING VIEW WHENEVER "
			+ "WHERE WITH WORK WRITE XML XMLEXISTS XMLPARSE XMLQUERY XMLSERIALIZE YEAR").split(" ")));

	/** Derby's type names, which follow AS in a CAST. */
	private static final Set<String> TYPES = new HashSet<String>(Arrays.asList("CHAR", "CHARACTER", "VARCHAR",
			"INT", "INTEGER", "SMALLINT", "BIGINT", "DECIMAL", "DEC", "NUMERIC", "DOUBLE", "FLOAT", "REAL", "DATE",
			"TIME", "TIMESTAMP", "CLOB", "BLOB", "LONG", "BOOLEAN", "XML"));

	private static final Map<String, String> UNITS = new HashMap<String, String>();
	static {
		for (String unit : new String[] {"YEAR", "MONTH", "DAY", "HOUR", "MINUTE", "SECOND", "MICROSECOND"}) {
			UNITS.put(unit, unit);
			UNITS.put(unit + "S", unit);
		}
	}

	private static final Set<String> DEFINITIONS = new HashSet<String>(Arrays.asList("CREATE", "ALTER", "DROP",
			"DECLARE", "GRANT"));

	private final Catalog catalog;
	private int names;
	/** Qualifier (alias or table name) to schema and table, of the tables that the statement names. */
	private final Map<String, String[]> tables = new HashMap<String, String[]>();
	/** The name of each derived table of the statement to its select. */
	private final Map<String, Node> derived = new HashMap<String, Node>();
	/** The type, as SQL writes it, of each given marker alone as a select item, from its later use. */
	private final Map<Integer, String> markers = new HashMap<Integer, String>();

	private Sql(Catalog catalog) {
		this.catalog = catalog;
	}

	/**
	 * The statement in Derby's forms; null where it has no DB2 form (or cannot be read as tokens), so
	 * that it goes to Derby as it was written.
	 */
	static Translation translate(String sql, Catalog catalog) {
		List<Node> statement = parse(sql);
		// definitions (a column's DECIMAL(p, s) is a type there, not a function) go as written
		if (statement == null || statement.isEmpty()
				|| DEFINITIONS.contains(String.valueOf(statement.get(0).upper()))) {
			return null;
		}
		Sql front = new Sql(catalog);
		String before = render(statement, null);
		statement = front.rewrite(statement);
		List<Integer> order = new ArrayList<Integer>();
		String after = render(statement, order);
		if (is(statement, 0, "MERGE")) {
			// Derby's network server drops the connection on a prepared MERGE (the statement's description
			// holds the target's row location, which the server cannot describe): it runs in the database,
			// its markers the arguments of the call
			StringBuilder call = new StringBuilder("CALL DB2.MERGE('").append(after.replace("'", "''")).append("'");
			for (int i = 0; i < order.size(); i++) {
				call.append(", ?");
			}
			after = call.append(")").toString();
		}
		if (after.equals(before)) {
			return null;
		}
		int[] params = new int[order.size()];
		boolean moved = false;
		for (int i = 0; i < params.length; i++) {
			params[i] = order.get(i);
			moved |= params[i] != i + 1;
		}
		return new Translation(after, moved ? params : null);
	}

	private List<Node> rewrite(List<Node> statement) {
		// the statement ended with its terminator, as DB2's command line writes it
		if (isSymbol(statement, statement.size() - 1, ";")) {
			statement = new ArrayList<Node>(statement.subList(0, statement.size() - 1));
		}
		statement = expandCommonTableExpressions(statement);
		collectTables(statement);
		markerTypes(statement);
		statement = transform(statement);
		statement = conditionCoalesce(statement, false);
		return statement;
	}

	/**
	 * VALUE(x, y) or COALESCE(x, y) in a condition (WHERE, HAVING): CASE WHEN x IS NULL THEN y ELSE x END.
	 * Derby takes a COALESCE of a column of an outer join's inner table in WHERE as rejecting that
	 * column's nulls and joins inner, losing the rows without a match; DB2 keeps them.
	 */
	private static List<Node> conditionCoalesce(List<Node> level, boolean condition) {
		List<Node> out = new ArrayList<Node>();
		boolean in = condition;
		for (int i = 0; i < level.size(); i++) {
			Node node = level.get(i);
			String w = node.kind == WORD ? node.upper() : null;
			if ("WHERE".equals(w) || "HAVING".equals(w)) {
				in = true;
			} else if (w != null && Arrays.asList("SELECT", "FROM", "ON", "GROUP", "ORDER", "FETCH", "FOR", "UNION",
					"EXCEPT", "INTERSECT", "SET", "VALUES").contains(w)) {
				in = false;
			}
			if (in && ("VALUE".equals(w) || "COALESCE".equals(w)) && isGroup(level, i + 1) && !isSymbol(level, i - 1, ".")
					&& split(level.get(i + 1).children).size() == 2) {
				List<List<Node>> args = split(level.get(i + 1).children);
				List<Node> x = conditionCoalesce(args.get(0), true);
				out.add(group(list(word("CASE"), word("WHEN"), x, "IS NULL", word("THEN"), conditionCoalesce(args.get(1), true),
						word("ELSE"), copy(x), word("END"))));
				i++;
				continue;
			}
			out.add(node.kind == GROUP ? group(conditionCoalesce(node.children, in)) : node);
		}
		return out;
	}

	/* ---------------------------------------------------------------- tokens and brackets */

	static List<Node> parse(String sql) {
		List<List<Node>> stack = new ArrayList<List<Node>>();
		List<Node> level = new ArrayList<Node>();
		int params = 0;
		int n = sql.length();
		for (int i = 0; i < n;) {
			char c = sql.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
			} else if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-') {
				while (i < n && sql.charAt(i) != '\n') {
					i++;
				}
			} else if (c == '/' && i + 1 < n && sql.charAt(i + 1) == '*') {
				int end = sql.indexOf("*/", i + 2);
				if (end < 0) {
					return null;
				}
				i = end + 2;
			} else if (c == '\'' || c == '"') {
				int j = i + 1;
				while (true) {
					if (j >= n) {
						return null;
					}
					if (sql.charAt(j) == c) {
						if (j + 1 < n && sql.charAt(j + 1) == c) {
							j += 2;
							continue;
						}
						break;
					}
					j++;
				}
				level.add(new Node(c == '\'' ? STRING : QUOTED, sql.substring(i, j + 1), 0, null));
				i = j + 1;
			} else if (Character.isDigit(c) || c == '.' && i + 1 < n && Character.isDigit(sql.charAt(i + 1))) {
				int j = i;
				while (j < n && (Character.isDigit(sql.charAt(j)) || sql.charAt(j) == '.')) {
					j++;
				}
				if (j < n && (sql.charAt(j) == 'E' || sql.charAt(j) == 'e') && j + 1 < n
						&& (Character.isDigit(sql.charAt(j + 1)) || "+-".indexOf(sql.charAt(j + 1)) >= 0)) {
					j += 2;
					while (j < n && Character.isDigit(sql.charAt(j))) {
						j++;
					}
				}
				level.add(new Node(NUMBER, sql.substring(i, j), 0, null));
				i = j;
			} else if (Character.isLetter(c) || c == '_' || c == '#' || c == '@' || c == '$') {
				int j = i;
				while (j < n && (Character.isLetterOrDigit(sql.charAt(j)) || "_#@$".indexOf(sql.charAt(j)) >= 0)) {
					j++;
				}
				level.add(new Node(WORD, sql.substring(i, j), 0, null));
				i = j;
			} else if (c == '?') {
				level.add(new Node(PARAM, "?", ++params, null));
				i++;
			} else if (c == '(') {
				stack.add(level);
				level = new ArrayList<Node>();
				i++;
			} else if (c == ')') {
				if (stack.isEmpty()) {
					return null;
				}
				List<Node> group = level;
				level = stack.remove(stack.size() - 1);
				level.add(new Node(GROUP, null, 0, group));
				i++;
			} else {
				String two = i + 1 < n ? sql.substring(i, i + 2) : "";
				if (Arrays.asList("||", "<=", ">=", "<>", "!=", "^=", "=>").contains(two)) {
					level.add(symbol(two));
					i += 2;
				} else {
					level.add(symbol(String.valueOf(c)));
					i++;
				}
			}
		}
		return stack.isEmpty() ? level : null;
	}

	static String render(List<Node> level, List<Integer> params) {
		StringBuilder out = new StringBuilder();
		Node previous = null;
		for (Node node : level) {
			boolean dot = node.kind == SYMBOL && node.text.equals(".");
			boolean afterDot = previous != null && previous.kind == SYMBOL && previous.text.equals(".");
			if (out.length() > 0 && !dot && !afterDot) {
				out.append(' ');
			}
			if (node.kind == GROUP) {
				out.append('(').append(render(node.children, params)).append(')');
			} else {
				if (node.kind == PARAM && params != null) {
					params.add(node.param);
				}
				out.append(node.text);
			}
			previous = node;
		}
		return out.toString();
	}

	private static Node word(String text) {
		return new Node(WORD, text, 0, null);
	}

	private static Node symbol(String text) {
		return new Node(SYMBOL, text, 0, null);
	}

	private static Node group(List<Node> children) {
		return new Node(GROUP, null, 0, children);
	}

	private static Node string(String value) {
		return new Node(STRING, "'" + value.replace("'", "''") + "'", 0, null);
	}

	/** The nodes of a piece of SQL written here, with no markers. */
	private static List<Node> nodes(String sql) {
		return parse(sql);
	}

	private static List<Node> copy(List<Node> level) {
		List<Node> copy = new ArrayList<Node>();
		for (Node node : level) {
			copy.add(node.kind == GROUP ? group(copy(node.children)) : node);
		}
		return copy;
	}

	private static List<Node> list(Object... parts) {
		List<Node> out = new ArrayList<Node>();
		for (Object part : parts) {
			if (part instanceof Node) {
				out.add((Node) part);
			} else if (part instanceof String) {
				out.addAll(nodes((String) part));
			} else {
				for (Object o : (List<?>) part) {
					out.add((Node) o);
				}
			}
		}
		return out;
	}

	private static boolean is(List<Node> level, int i, String word) {
		return i >= 0 && i < level.size() && word.equals(level.get(i).upper());
	}

	private static boolean isSymbol(List<Node> level, int i, String symbol) {
		return i >= 0 && i < level.size() && level.get(i).kind == SYMBOL && level.get(i).text.equals(symbol);
	}

	private static boolean isGroup(List<Node> level, int i) {
		return i >= 0 && i < level.size() && level.get(i).kind == GROUP;
	}

	private static boolean isName(List<Node> level, int i) {
		return i >= 0 && i < level.size() && (level.get(i).kind == QUOTED
				|| level.get(i).kind == WORD && !KEYWORDS.contains(level.get(i).upper()));
	}

	private static boolean isQuery(Node node) {
		if (node.kind != GROUP || node.children.isEmpty()) {
			return false;
		}
		String first = node.children.get(0).upper();
		return "SELECT".equals(first) || "VALUES".equals(first) || "WITH".equals(first)
				|| node.children.get(0).kind == GROUP && isQuery(node.children.get(0));
	}

	/** The pieces of a level between its commas. */
	static List<List<Node>> split(List<Node> level) {
		List<List<Node>> pieces = new ArrayList<List<Node>>();
		List<Node> piece = new ArrayList<Node>();
		for (Node node : level) {
			if (node.kind == SYMBOL && node.text.equals(",")) {
				pieces.add(piece);
				piece = new ArrayList<Node>();
			} else {
				piece.add(node);
			}
		}
		pieces.add(piece);
		return pieces;
	}

	private static List<Node> join(List<List<Node>> pieces) {
		List<Node> level = new ArrayList<Node>();
		for (List<Node> piece : pieces) {
			if (!level.isEmpty()) {
				level.add(symbol(","));
			}
			level.addAll(piece);
		}
		return level;
	}

	private static int indexOfSymbol(List<Node> level, String symbol) {
		for (int i = 0; i < level.size(); i++) {
			if (isSymbol(level, i, symbol)) {
				return i;
			}
		}
		return -1;
	}

	private static int indexOf(List<Node> level, int from, String... words) {
		for (int i = from; i < level.size(); i++) {
			for (String word : words) {
				if (word.equals(level.get(i).upper())) {
					return i;
				}
			}
		}
		return -1;
	}

	/** Whether the node at i stands where a table is named: after FROM, JOIN or a comma of a FROM list. */
	private static boolean inFrom(List<Node> level, int i) {
		if (is(level, i - 1, "FROM") || is(level, i - 1, "JOIN") || is(level, i - 1, "USING")) {
			return true;
		}
		if (!isSymbol(level, i - 1, ",")) {
			return false;
		}
		for (int j = i - 2; j >= 0; j--) {
			String w = level.get(j).upper();
			if ("FROM".equals(w)) {
				return true;
			}
			if (w != null && Arrays.asList("SELECT", "WHERE", "GROUP", "HAVING", "ORDER", "SET", "VALUES", "UNION",
					"EXCEPT", "INTERSECT", "BY", "INTO").contains(w)) {
				return false;
			}
		}
		return false;
	}

	/** The first index of the primary (a name, literal, marker, call or bracket) that ends at end. */
	private static int primaryStart(List<Node> level, int end) {
		if (end < 0) {
			return -1;
		}
		Node node = level.get(end);
		switch (node.kind) {
		case GROUP:
			if (end > 0 && level.get(end - 1).kind == WORD && !KEYWORDS.contains(level.get(end - 1).upper())) {
				return nameStart(level, end - 1);
			}
			if (is(level, end - 1, "CAST")) {
				return end - 1;
			}
			return end;
		case WORD:
			if (("DATE".equals(node.upper()) || "TIMESTAMP".equals(node.upper()) || "TIME".equals(node.upper()))
					&& is(level, end - 1, "CURRENT")) {
				return end - 1;
			}
			if (KEYWORDS.contains(node.upper())) {
				return -1;
			}
			return nameStart(level, end);
		case QUOTED:
			return nameStart(level, end);
		case SYMBOL:
			return -1;
		default:
			return end;
		}
	}

	private static int nameStart(List<Node> level, int end) {
		int start = end;
		while (isSymbol(level, start - 1, ".") && start >= 2
				&& (level.get(start - 2).kind == WORD || level.get(start - 2).kind == QUOTED)) {
			start -= 2;
		}
		return start;
	}

	/** The index after the primary that starts at start, or -1. */
	private static int primaryEnd(List<Node> level, int start) {
		if (start >= level.size()) {
			return -1;
		}
		Node node = level.get(start);
		if (node.kind == WORD && "CURRENT".equals(node.upper()) && start + 1 < level.size()) {
			return start + 2;
		}
		if (node.kind == WORD && KEYWORDS.contains(node.upper()) && !"CAST".equals(node.upper())) {
			return -1;
		}
		if (node.kind == SYMBOL) {
			return -1;
		}
		int i = start + 1;
		if (node.kind == WORD || node.kind == QUOTED) {
			while (isSymbol(level, i, ".") && i + 1 < level.size()
					&& (level.get(i + 1).kind == WORD || level.get(i + 1).kind == QUOTED)) {
				i += 2;
			}
			if (isGroup(level, i)) {
				i++;
			}
		}
		return i;
	}

	/* ---------------------------------------------------------------- common table expressions */

	private List<Node> expandCommonTableExpressions(List<Node> statement) {
		int with = -1;
		if (is(statement, 0, "WITH")) {
			with = 0;
		} else if (is(statement, 0, "INSERT") && is(statement, 1, "INTO")) {
			int i = primaryEnd(statement, 2);
			if (i > 0 && isGroup(statement, i - 1) && is(statement, i, "WITH")) {
				with = i;
			} else if (i > 0 && is(statement, i, "WITH")) {
				with = i;
			}
		}
		if (with < 0 || !isName(statement, with + 1)) {
			return statement;
		}
		Map<String, List<Node>> bodies = new HashMap<String, List<Node>>();
		Map<String, Node> columns = new HashMap<String, Node>();
		int i = with + 1;
		while (true) {
			if (!isName(statement, i)) {
				return statement;
			}
			String name = statement.get(i).text.toUpperCase(Locale.ROOT);
			i++;
			Node names = null;
			if (isGroup(statement, i) && is(statement, i + 1, "AS")) {
				names = statement.get(i++);
			}
			if (!is(statement, i, "AS") || !isGroup(statement, i + 1)) {
				return statement;
			}
			List<Node> body = statement.get(i + 1).children;
			bodies.put(name, substitute(body, bodies, columns));
			if (names != null) {
				columns.put(name, names);
			}
			i += 2;
			if (!isSymbol(statement, i, ",")) {
				break;
			}
			i++;
		}
		List<Node> out = new ArrayList<Node>(statement.subList(0, with));
		out.addAll(substitute(statement.subList(i, statement.size()), bodies, columns));
		return out;
	}

	private List<Node> substitute(List<Node> level, Map<String, List<Node>> bodies, Map<String, Node> columns) {
		List<Node> out = new ArrayList<Node>();
		for (int i = 0; i < level.size(); i++) {
			Node node = level.get(i);
			if (node.kind == GROUP) {
				out.add(group(substitute(node.children, bodies, columns)));
				continue;
			}
			String name = node.kind == WORD ? node.upper() : null;
			if (name == null || !bodies.containsKey(name) || !inFrom(level, i) || isSymbol(level, i + 1, ".")) {
				out.add(node);
				continue;
			}
			Node alias = node;
			if (is(level, i + 1, "AS") && isName(level, i + 2)) {
				alias = level.get(i + 2);
				i += 2;
			} else if (isName(level, i + 1)) {
				alias = level.get(i + 1);
				i++;
			}
			out.add(group(copy(bodies.get(name))));
			out.add(word("AS"));
			out.add(alias);
			if (columns.containsKey(name)) {
				out.add(group(copy(columns.get(name).children)));
			}
		}
		return out;
	}

	/* ---------------------------------------------------------------- the tables that a statement names */

	private void collectTables(List<Node> level) {
		for (int i = 0; i < level.size(); i++) {
			Node node = level.get(i);
			if (node.kind == GROUP) {
				collectTables(node.children);
				int alias = is(level, i + 1, "AS") ? i + 2 : i + 1;
				if (isQuery(node) && (inFrom(level, i)) && isName(level, alias)) {
					tables.put(level.get(alias).upper(), null);
					derived.put(level.get(alias).upper(), node);
				}
				continue;
			}
			if (node.kind != WORD || !isSymbol(level, i + 1, ".") || !isName(level, i + 2)
					|| isSymbol(level, i + 3, ".") || isGroup(level, i + 3) || isSymbol(level, i - 1, ".")) {
				continue;
			}
			String schema = node.upper();
			String table = level.get(i + 2).upper();
			if (catalog == null || !catalog.isTable(schema, table)) {
				continue;
			}
			String[] name = {schema, table};
			if (!tables.containsKey(table)) {
				tables.put(table, name);
			}
			int next = i + 3;
			if (is(level, next, "AS")) {
				next++;
			}
			if (isName(level, next) && !isSymbol(level, next + 1, ".")) {
				tables.put(level.get(next).upper(), name);
			}
		}
	}

	/** The type of a column that the statement names (qualified or not), from the catalog; or null. */
	private Catalog.Column column(List<Node> level, int start, int end) {
		if (catalog == null || end - start != 1 && end - start != 3) {
			return null;
		}
		Node last = level.get(end - 1);
		if (last.kind != WORD && last.kind != QUOTED) {
			return null;
		}
		String name = last.kind == QUOTED ? last.text.substring(1, last.text.length() - 1) : last.upper();
		if (end - start == 3) {
			String[] table = tables.get(level.get(start).upper());
			if (table != null) {
				return catalog.column(table[0], table[1], name);
			}
			String qualifier = level.get(start).upper();
			Node select = derived.get(qualifier);
			if (select != null && is(select.children, 0, "SELECT")) {
				// a column of a derived table: the column that its select names so
				int from = indexOf(select.children, 0, "FROM");
				int first = is(select.children, 1, "DISTINCT") ? 2 : 1;
				for (List<Node> item : split(select.children.subList(first, from < 0 ? select.children.size() : from))) {
					int end1 = primaryEnd(item, 0);
					Node named = item.get(item.size() - 1);
					if (end1 > 0 && (end1 == item.size() || end1 + 2 == item.size() && is(item, end1, "AS"))
							&& named.kind == WORD && name.equals(named.upper())) {
						// an inner table of the same name is not this one
						derived.remove(qualifier);
						try {
							return column(item, 0, end1);
						} finally {
							derived.put(qualifier, select);
						}
					}
				}
			}
			return catalog.anyColumn(name);
		}
		if (KEYWORDS.contains(name)) {
			return null;
		}
		for (String[] table : tables.values()) {
			if (table != null) {
				Catalog.Column column = catalog.column(table[0], table[1], name);
				if (column != null) {
					return column;
				}
			}
		}
		return catalog.anyColumn(name);
	}

	/**
	 * A marker alone as a select item of a derived table (or a common table expression) takes its type, as DB2 gives
	 * it, from its later use: the other side of a comparison with the item, named through the table (q.c, or
	 * (SELECT c FROM (...) q)), where that side is a column, a date or a timestamp.
	 */
	private void markerTypes(List<Node> level) {
		for (int i = 0; i < level.size(); i++) {
			Node node = level.get(i);
			if (node.kind == GROUP) {
				markerTypes(node.children);
			} else if (node.kind == SYMBOL && Arrays.asList("=", "<>", "!=", "<", ">", "<=", ">=").contains(node.text)) {
				int left = primaryStart(level, i - 1);
				int rightEnd = primaryEnd(level, i + 1);
				if (left >= 0 && rightEnd > 0) {
					markerType(level, left, i, i + 1, rightEnd);
					markerType(level, i + 1, rightEnd, left, i);
				}
			}
		}
	}

	private void markerType(List<Node> level, int start, int end, int otherStart, int otherEnd) {
		Node marker = null;
		List<Node> query = level.get(start).kind == GROUP ? level.get(start).children : new ArrayList<Node>();
		int alias = is(query, 4, "AS") ? 5 : 4;
		if (end - start == 3 && isSymbol(level, start + 1, ".") && derived.containsKey(level.get(start).upper())) {
			marker = markerItem(derived.get(level.get(start).upper()), level.get(start + 2));
		} else if (end - start == 1 && isQuery(level.get(start)) && is(query, 0, "SELECT") && isName(query, 1)
				&& is(query, 2, "FROM") && isGroup(query, 3) && isQuery(query.get(3))
				&& (query.size() == 4 || query.size() == alias + 1 && isName(query, alias))) {
			marker = markerItem(query.get(3), query.get(1));
		}
		if (marker == null || markers.containsKey(marker.param)) {
			return;
		}
		Integer type = typeOf(level, otherStart, otherEnd);
		Catalog.Column column = type == null || level.get(otherEnd - 1).kind == GROUP ? null
				: column(level, otherStart, otherEnd);
		if (column != null || type != null && (type == Types.DATE || type == Types.TIMESTAMP)) {
			markers.put(marker.param, column != null ? column.sqlType() : type == Types.DATE ? "DATE" : "TIMESTAMP");
		}
	}

	/** The marker alone as the item of a select that bears that name, or null. */
	private static Node markerItem(Node select, Node name) {
		List<Node> query = select.children;
		int from = indexOf(query, 0, "FROM");
		if (!is(query, 0, "SELECT") || from < 0) {
			return null;
		}
		for (List<Node> item : split(query.subList(is(query, 1, "DISTINCT") ? 2 : 1, from))) {
			Node last = item.get(item.size() - 1);
			if (item.get(0).kind == PARAM && (item.size() == 2 || item.size() == 3 && is(item, 1, "AS"))
					&& last.kind == name.kind && (last.kind == WORD ? last.upper().equals(name.upper()) : last.text.equals(name.text))) {
				return item.get(0);
			}
		}
		return null;
	}

	/** The type (java.sql.Types) of the primary from start to end, where it can be told; else null. */
	private Integer typeOf(List<Node> level, int start, int end) {
		if (start < 0 || end <= start) {
			return null;
		}
		Node first = level.get(start);
		String word = first.upper();
		if ("CURRENT".equals(word)) {
			String what = level.get(start + 1).upper();
			return "DATE".equals(what) ? Types.DATE : "TIMESTAMP".equals(what) ? Types.TIMESTAMP : null;
		}
		if ("CURRENT_DATE".equals(word) && end - start == 1) {
			return Types.DATE;
		}
		if ("CURRENT_TIMESTAMP".equals(word) && end - start == 1) {
			return Types.TIMESTAMP;
		}
		if (first.kind == STRING) {
			return Types.VARCHAR;
		}
		if (first.kind == NUMBER) {
			return Types.DECIMAL;
		}
		if (level.get(end - 1).kind == GROUP) {
			String function = render(level.subList(start, end - 1), null).toUpperCase(Locale.ROOT);
			List<Node> args = level.get(end - 1).children;
			if (function.isEmpty()) {
				int then = indexOf(args, 0, "THEN");
				if (!args.isEmpty() && "CASE".equals(args.get(0).upper()) && then > 0) {
					// a CASE: the type of its first result
					return typeOf(args, then + 1, primaryEnd(args, then + 1));
				}
				if (!args.isEmpty() && "SELECT".equals(args.get(0).upper())) {
					// a scalar subquery: the type of its one select item
					int e = primaryEnd(args, 1);
					return e > 1 && e < args.size() && "FROM".equals(args.get(e).upper()) ? typeOf(args, 1, e) : null;
				}
				int e = primaryEnd(args, 0);
				return e == args.size() ? typeOf(args, 0, e) : null;
			}
			if (function.equals("DATE") || function.equals("DB2.ADD_DATE")) {
				return Types.DATE;
			}
			if (function.equals("TIMESTAMP") || function.equals("DB2.ADD_TIMESTAMP") || function.equals("TO_DATE")) {
				return Types.TIMESTAMP;
			}
			if (Arrays.asList("MAX", "MIN", "COALESCE", "VALUE").contains(function)) {
				int e = primaryEnd(args, 0);
				return e > 0 ? typeOf(args, 0, e) : null;
			}
			if (Arrays.asList("SUBSTR", "TRIM", "RTRIM", "LTRIM", "CHAR", "VARCHAR", "UPPER", "LOWER", "VARCHAR_FORMAT",
					"TO_CHAR", "DIGITS", "STRIP").contains(function)) {
				return Types.VARCHAR;
			}
			if (Arrays.asList("COUNT", "SUM", "INTEGER", "INT", "DAYS", "YEAR", "MONTH", "DAY", "CAST")
					.contains(function)) {
				return function.equals("CAST") ? null : Types.DECIMAL;
			}
			return null;
		}
		Catalog.Column column = column(level, start, end);
		return column == null ? null : column.type;
	}

	static boolean isNumeric(Integer type) {
		return type != null && Arrays.asList(Types.INTEGER, Types.SMALLINT, Types.BIGINT, Types.DECIMAL,
				Types.NUMERIC, Types.DOUBLE, Types.FLOAT, Types.REAL, Types.TINYINT).contains(type);
	}

	static boolean isText(Integer type) {
		return type != null && Arrays.asList(Types.CHAR, Types.VARCHAR, Types.LONGVARCHAR, Types.CLOB)
				.contains(type);
	}

	/* ---------------------------------------------------------------- the forms, level by level */

	private List<Node> transform(List<Node> level) {
		List<Node> out = new ArrayList<Node>();
		for (Node node : level) {
			out.add(node.kind == GROUP ? group(transform(node.children)) : node);
		}
		out = sequences(out);
		out = durations(out);
		out = names(out);
		out = functions(out);
		out = rowNumbers(out);
		out = clauses(out);
		out = fullJoins(out);
		out = casts(out);
		out = values(out);
		return out;
	}

	/**
	 * FROM a FULL [OUTER] JOIN b ON TRUE = TRUE (or 1 = 1) ...: Derby has no full join. Each row of every side with each
	 * row of the others, a side without rows standing as nulls, and no row where no side has one: the sides left joined
	 * to SYSIBM.SYSDUMMY1, where some side has a row.
	 */
	private static List<Node> fullJoins(List<Node> level) {
		int full = indexOf(level, 0, "FULL");
		int from = full;
		while (from >= 0 && !is(level, from, "FROM")) {
			from--;
		}
		if (full < 0 || from < 0 || indexOf(level.subList(from, full), 0, "JOIN") >= 0
				|| indexOfSymbol(level.subList(from, full), ",") >= 0) {
			return level;
		}
		List<List<Node>> sides = new ArrayList<List<Node>>();
		sides.add(level.subList(from + 1, full));
		int end = full;
		while (is(level, end, "FULL")) {
			int join = is(level, end + 1, "OUTER") ? end + 2 : end + 1;
			int on = indexOf(level, join, "ON");
			boolean always = on > 0 && on + 3 < level.size() && isSymbol(level, on + 2, "=")
					&& (is(level, on + 1, "TRUE") && is(level, on + 3, "TRUE")
					|| "1".equals(level.get(on + 1).text) && "1".equals(level.get(on + 3).text));
			if (!is(level, join, "JOIN")) {
				return level;
			}
			if (!always) {
				return sides.size() == 1 ? fullJoin(level, from, full, join, on) : level;
			}
			sides.add(level.subList(join + 1, on));
			end = on + 4;
		}
		int where = is(level, end, "WHERE") ? end : -1;
		int rest = where < 0 ? end : where + 1;
		while (rest < level.size() && !Arrays.asList("GROUP", "HAVING", "ORDER", "FOR", "FETCH", "UNION", "EXCEPT",
				"INTERSECT", "OPTIMIZE").contains(level.get(rest).upper())) {
			rest++;
		}
		if (where < 0 && end != rest) {
			return level;
		}
		List<Node> out = new ArrayList<Node>(level.subList(0, from + 1));
		out.addAll(nodes("SYSIBM.SYSDUMMY1"));
		List<Node> some = new ArrayList<Node>();
		for (List<Node> side : sides) {
			out.addAll(list("LEFT OUTER JOIN", copy(side), "ON 1 = 1"));
			some.addAll(list(some.isEmpty() ? list() : list("OR"), "EXISTS", group(list("SELECT 1 FROM", copy(side)))));
		}
		out.addAll(list("WHERE", group(some)));
		if (where >= 0) {
			out.addAll(list("AND", group(copy(level.subList(where + 1, rest)))));
		}
		out.addAll(level.subList(rest, level.size()));
		return out;
	}

	/**
	 * SELECT items FROM a FULL [OUTER] JOIN b ON c [WHERE w], with no markers: the rows of a left joined to b, then
	 * those of b that no row of a meets, a's columns null (a DISTINCT select's union is distinct too).
	 */
	private static List<Node> fullJoin(List<Node> level, int from, int full, int join, int on) {
		int end = on + 1;
		while (end < level.size() && !Arrays.asList("WHERE", "GROUP", "HAVING", "ORDER", "FOR", "FETCH", "UNION",
				"EXCEPT", "INTERSECT", "OPTIMIZE", "JOIN", "FULL", "LEFT", "RIGHT", "INNER").contains(level.get(end).upper())
				&& !isSymbol(level, end, ",")) {
			end++;
		}
		int rest = is(level, end, "WHERE") ? end + 1 : end;
		while (rest < level.size() && !Arrays.asList("GROUP", "HAVING", "ORDER", "FOR", "FETCH", "UNION", "EXCEPT",
				"INTERSECT", "OPTIMIZE").contains(level.get(rest).upper())) {
			rest++;
		}
		if (rest != level.size() || !is(level, 0, "SELECT") || render(level, null).contains("?")) {
			return level;
		}
		List<Node> a = level.subList(from + 1, full), b = level.subList(join + 1, on), c = level.subList(on + 1, end);
		List<Node> where = level.subList(end, rest);
		List<Node> out = new ArrayList<Node>(level.subList(0, from + 1));
		out.addAll(list(copy(a), "LEFT OUTER JOIN", copy(b), "ON", copy(c), copy(where),
				is(level, 1, "DISTINCT") ? "UNION" : "UNION ALL"));
		out.addAll(copy(level.subList(0, from + 1)));
		out.addAll(list(copy(b), "LEFT OUTER JOIN", copy(a), "ON 1 = 0 WHERE NOT EXISTS",
				group(list("SELECT 1 FROM", copy(a), "WHERE", copy(c)))));
		if (!where.isEmpty()) {
			out.addAll(list("AND", group(copy(where.subList(1, where.size())))));
		}
		return out;
	}

	/** NEXTVAL FOR s, PREVVAL FOR s: Derby's NEXT VALUE FOR s. */
	private static List<Node> sequences(List<Node> level) {
		List<Node> out = new ArrayList<Node>();
		for (int i = 0; i < level.size(); i++) {
			if (is(level, i, "NEXTVAL") && is(level, i + 1, "FOR")) {
				out.add(word("NEXT"));
				out.add(word("VALUE"));
			} else {
				out.add(level.get(i));
			}
		}
		return out;
	}

	/**
	 * Labeled durations (x + n DAYS, x - ? MONTHS, x - (e) YEARS, chained): DB2's date and timestamp
	 * arithmetic, through Java functions that keep a date a date and a timestamp a timestamp.
	 */
	private List<Node> durations(List<Node> level) {
		List<Node> out = new ArrayList<Node>(level);
		for (int i = 0; i < out.size(); i++) {
			Node node = out.get(i);
			String unit = node.kind == WORD ? UNITS.get(node.upper()) : null;
			if (unit == null || isGroup(out, i + 1) || isSymbol(out, i - 1, ".")) {
				continue;
			}
			int amount = primaryStart(out, i - 1);
			if (amount < 0 || !(isSymbol(out, amount - 1, "+") || isSymbol(out, amount - 1, "-"))) {
				continue;
			}
			int base = primaryStart(out, amount - 2);
			if (base < 0) {
				continue;
			}
			Integer type = typeOf(out, base, amount - 1);
			boolean date = type != null && type == Types.DATE
					|| type == null && !"HOUR".equals(unit) && !"MINUTE".equals(unit) && !"SECOND".equals(unit)
							&& !"MICROSECOND".equals(unit);
			List<Node> args = list(names(out.subList(base, amount - 1)), symbol(","),
					new Node(NUMBER, isSymbol(out, amount - 1, "-") ? "-1" : "1", 0, null), symbol(","),
					names(out.subList(amount, i)), symbol(","), string(unit));
			List<Node> call = list(word(date ? "DB2.ADD_DATE" : "DB2.ADD_TIMESTAMP"), group(args));
			for (int j = i; j >= base; j--) {
				out.remove(j);
			}
			out.addAll(base, call);
			i = base + 1;
		}
		return out;
	}

	/** DB2's built-in functions that Derby lacks or spells otherwise. */
	private List<Node> functions(List<Node> level) {
		List<Node> out = new ArrayList<Node>();
		for (int i = 0; i < level.size(); i++) {
			Node node = level.get(i);
			String w = node.upper();
			boolean call = w != null && isGroup(level, i + 1) && !isSymbol(level, i - 1, ".");
			if (call && ("DECIMAL".equals(w) || "DEC".equals(w)) && !is(level, i - 1, "AS")) {
				List<List<Node>> args = split(level.get(i + 1).children);
				String precision = args.size() > 1 ? render(args.get(1), null) : null;
				String scale = args.size() > 2 ? render(args.get(2), null) : "0";
				if (precision == null) {
					int end = primaryEnd(args.get(0), 0);
					Catalog.Column column = end == args.get(0).size() ? column(args.get(0), 0, end) : null;
					boolean decimal = column != null && isNumeric(column.type);
					precision = decimal ? String.valueOf(Math.max(column.precision, 1)) : "31";
					scale = decimal ? String.valueOf(column.scale) : "0";
				}
				out.add(word("CAST"));
				out.add(group(list(args.get(0), word("AS"), word("DECIMAL"),
						group(list(new Node(NUMBER, precision, 0, null), symbol(","), new Node(NUMBER, scale, 0, null))))));
				i++;
			} else if (call && "STRIP".equals(w) && split(level.get(i + 1).children).size() == 3) {
				List<List<Node>> args = split(level.get(i + 1).children);
				args.set(1, list(string(args.get(1).get(0).upper().substring(0, 1))));
				out.add(word("DB2.STRIP"));
				out.add(group(join(args)));
				i++;
			} else if (call && "LISTAGG".equals(w)) {
				List<List<Node>> args = split(level.get(i + 1).children);
				List<Node> separator = args.size() > 1 ? args.get(1) : list(string(""));
				out.add(word("DB2.LISTAGG"));
				out.add(group(list(word("CAST"), group(list(separator, word("AS"), word("VARCHAR"), group(list("32672")))),
						symbol("||"), string("\u0001"), symbol("||"), args.get(0))));
				i++;
				if (is(level, i + 1, "WITHIN") && is(level, i + 2, "GROUP") && isGroup(level, i + 3)) {
					i += 3;
				}
			} else if (call && ("TIMESTAMP".equals(w) || "DATE".equals(w)) && !is(level, i - 1, "AS")
					&& split(level.get(i + 1).children).size() == 1 && indexOfSymbol(level.get(i + 1).children, "||") >= 0) {
				// a concatenation that Derby types as a long string: a string of a timestamp's length
				out.add(node);
				out.add(group(list(word("CAST"), group(list(level.get(i + 1).children, "AS VARCHAR(254)")))));
				i++;
			} else if ("CONCAT".equals(w) && !isGroup(level, i + 1) && i > 0) {
				out.add(symbol("||"));
			} else if (call && "CONCAT".equals(w) && split(level.get(i + 1).children).size() == 2) {
				// CONCAT(a, b): a || b
				List<List<Node>> args = split(level.get(i + 1).children);
				out.add(group(list(args.get(0), symbol("||"), args.get(1))));
				i++;
			} else if ("TABLE".equals(w) && isGroup(level, i + 1) && isQuery(level.get(i + 1)) && inFrom(level, i)) {
				// TABLE (subquery): the subquery
				continue;
			} else if (call && ("LEFT".equals(w) || "REPLACE".equals(w))) {
				// LEFT(s, n), a function that Derby lacks; a number given to either as a string, as DB2 takes it
				List<List<Node>> args = split(level.get(i + 1).children);
				for (int a = 0; a < ("LEFT".equals(w) ? Math.min(1, args.size()) : args.size()); a++) {
					List<Node> arg = args.get(a);
					int e = primaryEnd(arg, 0);
					if (e == arg.size() && isNumeric(typeOf(arg, 0, e)) && arg.get(0).kind != NUMBER) {
						args.set(a, list(word("TRIM"), group(list(word("CHAR"), group(arg)))));
					}
				}
				out.add(word("LEFT".equals(w) ? "DB2.LEFT_OF" : "REPLACE"));
				out.add(group(join(args)));
				i++;
			} else if (call && "ROWNUMBER".equals(w)) {
				out.add(word("ROW_NUMBER"));
			} else {
				out.add(node);
			}
		}
		return out;
	}

	/**
	 * VALUE(c, x, ...) of a column c: (CASE WHEN c IS NOT NULL THEN c ELSE x END), after the casts that its type
	 * decides. Derby takes a COALESCE in a WHERE clause over a column of an outer join's null-producing side for a
	 * predicate that rejects nulls, and so joins as an inner join; DB2 keeps the rows that the outer join adds.
	 */
	private static List<Node> values(List<Node> level) {
		List<Node> out = new ArrayList<Node>();
		for (int i = 0; i < level.size(); i++) {
			List<List<Node>> args = is(level, i, "VALUE") && isGroup(level, i + 1) && !isSymbol(level, i - 1, ".")
					? split(level.get(i + 1).children) : null;
			if (args != null && args.size() > 1 && isColumn(args.get(0))) {
				List<Node> otherwise = args.size() == 2 ? args.get(1)
						: list(word("COALESCE"), group(join(args.subList(1, args.size()))));
				out.add(group(list(word("CASE"), word("WHEN"), args.get(0), "IS NOT NULL THEN", copy(args.get(0)),
						word("ELSE"), otherwise, word("END"))));
				i++;
			} else {
				out.add(level.get(i));
			}
		}
		return out;
	}

	/** A column reference: a name, qualified or not. */
	private static boolean isColumn(List<Node> piece) {
		for (int i = 0; i < piece.size(); i++) {
			if (i % 2 == 0 ? !isName(piece, i) : !isSymbol(piece, i, ".")) {
				return false;
			}
		}
		return piece.size() % 2 == 1;
	}

	/** A name that Derby reserves, where DB2's statement uses it as a name: quoted, in upper case. */
	private static List<Node> names(List<Node> level) {
		List<Node> out = new ArrayList<Node>(level);
		for (int i = 0; i < out.size(); i++) {
			Node node = out.get(i);
			String w = node.upper();
			if (w == null || !RESERVED.contains(w)) {
				continue;
			}
			boolean name = isSymbol(out, i - 1, ".")
					|| is(out, i - 1, "AS") && !TYPES.contains(w) && !Arrays.asList("SELECT", "VALUES", "WITH").contains(w)
					|| (!KEYWORDS.contains(w) || "CASE".equals(w)) && isName(out, i - 1) && isSymbol(out, i - 2, ".")
							&& inFrom(out, nameStart(out, i - 1)) && !is(out, i + 1, "JOIN") && !is(out, i + 1, "OUTER")
							&& !is(out, i + 1, "WHEN")
					|| isSymbol(out, i + 1, ".") && i + 2 < out.size() && out.get(i + 2).kind == WORD;
			if (!name && !isGroup(out, i + 1)) {
				if ("ORDER".equals(w)) {
					name = !is(out, i + 1, "BY");
				} else if ("KEY".equals(w)) {
					name = !is(out, i - 1, "PRIMARY") && !is(out, i - 1, "FOREIGN");
				} else if ("FULL".equals(w) || "LEFT".equals(w) || "RIGHT".equals(w)) {
					name = !is(out, i + 1, "JOIN") && !is(out, i + 1, "OUTER");
				} else if ("CASE".equals(w)) {
					name = i + 1 == out.size() || isSymbol(out, i + 1, ",") || is(out, i + 1, "FROM")
							|| is(out, i + 1, "AS") || isSymbol(out, i + 1, "=");
				} else if (Arrays.asList("ROW_NUMBER", "YEAR", "HOUR", "MINUTE", "SECOND").contains(w)) {
					name = true;
				} else if ("USER".equals(w)) {
					name = isGroup(out, i - 1) && isQuery(out.get(i - 1));
				}
			}
			if (name) {
				out.set(i, new Node(QUOTED, "\"" + w + "\"", 0, null));
			}
		}
		return out;
	}

	/**
	 * ROW_NUMBER() OVER ([PARTITION BY p] ORDER BY o) in a select list: the select's rows, ordered by
	 * p and o in a table of their own, numbered in that order by Derby's ROW_NUMBER() OVER (); within
	 * a partition, from the partition's first row.
	 */
	private List<Node> rowNumbers(List<Node> level) {
		if (!is(level, 0, "SELECT")) {
			return level;
		}
		int from = indexOf(level, 0, "FROM");
		if (from < 0 || indexOf(level, 0, "UNION", "EXCEPT", "INTERSECT") >= 0) {
			return level;
		}
		int itemsStart = is(level, 1, "DISTINCT") || is(level, 1, "ALL") ? 2 : 1;
		List<List<Node>> items = split(level.subList(itemsStart, from));
		int window = -1;
		List<Node> spec = null;
		for (int k = 0; k < items.size(); k++) {
			List<Node> item = items.get(k);
			List<Node> call = item;
			if (!item.isEmpty() && item.get(0).kind == GROUP && is(item.get(0).children, 0, "ROW_NUMBER")) {
				call = item.get(0).children;
			}
			if (is(call, 0, "ROW_NUMBER") && isGroup(call, 1) && is(call, 2, "OVER") && isGroup(call, 3)
					&& !call.get(3).children.isEmpty()) {
				window = k;
				spec = call.get(3).children;
			}
		}
		if (window < 0) {
			return level;
		}
		List<Node> item = items.get(window);
		Node alias = item.get(item.size() - 1);
		int orderBy = indexOf(spec, 0, "ORDER");
		List<Node> partition = is(spec, 0, "PARTITION") ? spec.subList(2, orderBy < 0 ? spec.size() : orderBy)
				: new ArrayList<Node>();
		List<Node> order = orderBy < 0 ? new ArrayList<Node>() : spec.subList(orderBy + 2, spec.size());
		int tail = indexOf(level, from, "FOR", "FETCH", "OPTIMIZE");
		int end = tail < 0 ? level.size() : tail;
		if (indexOf(level.subList(from, end), 0, "ORDER") >= 0) {
			return level;
		}
		List<List<Node>> inner = new ArrayList<List<Node>>(items);
		inner.remove(window);
		List<List<Node>> keys = partition.isEmpty() ? new ArrayList<List<Node>>() : split(partition);
		for (int k = 0; k < keys.size(); k++) {
			inner.add(list(keys.get(k), word("AS"), word("DB2_P" + k)));
		}
		List<Node> ordering = new ArrayList<Node>(partition);
		if (!ordering.isEmpty() && !order.isEmpty()) {
			ordering.add(symbol(","));
		}
		ordering.addAll(order);
		String t = "DB2_W" + (++names);
		List<Node> rows = list(group(list(level.subList(0, itemsStart), join(inner), level.subList(from, end),
				ordering.isEmpty() ? new ArrayList<Node>() : list(word("ORDER"), word("BY"), ordering))),
				word("AS"), word(t + "I"));
		List<Node> number = nodes("ROW_NUMBER() OVER ()");
		List<Node> source = rows;
		if (!keys.isEmpty()) {
			// numbered in one table; a row's number counts from its partition's first row
			String u = t + "U";
			List<Node> numbered = list("SELECT " + t + "I.*, ROW_NUMBER() OVER () AS DB2_R FROM", rows);
			List<Node> same = new ArrayList<Node>();
			for (int k = 0; k < keys.size(); k++) {
				String p = "DB2_P" + k;
				same.addAll(nodes((k == 0 ? "" : "AND ") + "(" + u + "." + p + " = " + t + "." + p + " OR " + u + "."
						+ p + " IS NULL AND " + t + "." + p + " IS NULL)"));
			}
			number = list(t + ".DB2_R -", group(list("SELECT MIN(" + u + ".DB2_R) FROM", group(copy(numbered)),
					word("AS"), word(u), word("WHERE"), same)), "+ 1");
			source = list(group(numbered), word("AS"), word(t));
		} else {
			t = t + "I";
		}
		List<List<Node>> outer = new ArrayList<List<Node>>();
		for (int k = 0; k < items.size(); k++) {
			List<Node> other = items.get(k);
			Node last = other.get(other.size() - 1);
			if (k == window) {
				boolean named = other.size() > 1 && (last.kind == WORD || last.kind == QUOTED);
				outer.add(named ? list(number, word("AS"), last) : number);
			} else if (isSymbol(other, other.size() - 1, "*") && keys.isEmpty()) {
				outer.add(list(word(t), symbol("."), symbol("*")));
			} else if (last.kind == WORD || last.kind == QUOTED) {
				outer.add(list(word(t), symbol("."), last));
			} else {
				return level;
			}
		}
		List<Node> out = list(word("SELECT"), join(outer), word("FROM"), source);
		out.addAll(level.subList(end, level.size()));
		return out;
	}
	/** Clauses that Derby orders or spells otherwise than DB2, and DB2's row-value IN and MERGE. */
	private List<Node> clauses(List<Node> level) {
		List<Node> out = new ArrayList<Node>(level);
		// DELETE t WHERE ...: DELETE FROM t
		if (is(out, 0, "DELETE") && !is(out, 1, "FROM")) {
			out.add(1, word("FROM"));
		}
		// CALL p without arguments
		if (is(out, 0, "CALL") && primaryEnd(out, 1) == out.size() && !isGroup(out, out.size() - 1)) {
			out.add(group(new ArrayList<Node>()));
		}
		// SET (a, b) = (x, y): SET a = x, b = y
		for (int i = 0; i < out.size(); i++) {
			if (is(out, i, "SET") && isGroup(out, i + 1) && isSymbol(out, i + 2, "=") && isGroup(out, i + 3)) {
				List<List<Node>> columns = split(out.get(i + 1).children);
				List<List<Node>> values = split(out.get(i + 3).children);
				if (columns.size() == 1 && isQuery(out.get(i + 3))) {
					values = list2(list(out.get(i + 3)));
				}
				if (columns.size() != values.size()) {
					continue;
				}
				List<List<Node>> pairs = new ArrayList<List<Node>>();
				for (int k = 0; k < columns.size(); k++) {
					pairs.add(list(columns.get(k), symbol("="), values.get(k)));
				}
				out.subList(i + 1, i + 4).clear();
				out.addAll(i + 1, join(pairs));
			}
		}
		// x IN 'v': x IN ('v')
		for (int i = 0; i + 1 < out.size(); i++) {
			if (is(out, i, "IN") && isLiteral(out.get(i + 1))) {
				out.set(i + 1, group(list(out.get(i + 1))));
			}
		}
		// (SELECT ... FETCH FIRST n ROWS ONLY) UNION (SELECT ...): bracketed branches as Derby takes them
		if (indexOf(out, 0, "UNION", "EXCEPT", "INTERSECT") >= 0) {
			for (int i = out.size() - 1; i >= 0; i--) {
				boolean starts = i == 0 || is(out, i - 1, "UNION") || is(out, i - 1, "ALL") || is(out, i - 1, "EXCEPT")
						|| is(out, i - 1, "INTERSECT");
				boolean ends = i == out.size() - 1 || is(out, i + 1, "UNION") || is(out, i + 1, "EXCEPT")
						|| is(out, i + 1, "INTERSECT") || is(out, i + 1, "ORDER") || is(out, i + 1, "FETCH");
				if (isQuery(out.get(i)) && starts && ends) {
					List<Node> branch = out.get(i).children;
					out.remove(i);
					if (indexOf(branch, 0, "FETCH", "ORDER") >= 0) {
						out.addAll(i, list(word("SELECT"), symbol("*"), word("FROM"), group(branch), word("AS"),
								word("DB2_T" + (++names))));
					} else if (indexOf(branch, 0, "UNION", "EXCEPT", "INTERSECT") < 0) {
						out.addAll(i, branch);
					} else {
						out.add(i, group(branch));
					}
				}
			}
		}
		// 'v' alone as a select item of a UNION's branch: DB2's string constant is a VARCHAR, which no
		// branch pads to the longest (Derby's is a CHAR)
		boolean selecting = false;
		for (int i = 0; indexOf(out, 0, "UNION", "EXCEPT", "INTERSECT") >= 0 && i < out.size(); i++) {
			selecting = is(out, i, "SELECT") || selecting && !is(out, i, "FROM");
			if (selecting && out.get(i).kind == STRING && (isSymbol(out, i - 1, ",") || is(out, i - 1, "SELECT"))
					&& (isSymbol(out, i + 1, ",") || is(out, i + 1, "AS") || is(out, i + 1, "FROM"))) {
				out.add(i, word("CAST"));
				out.set(i + 1, group(list(out.get(i + 1), "AS VARCHAR(" + Math.max(1, out.get(i + 1).text.length() - 2)
						+ ")")));
			}
		}
		// ? alone as a select item: a marker of the type of its later use (markerTypes), else, named for a column,
		// of that column's type (of the statement's tables first)
		selecting = false;
		for (int i = 0; i < out.size(); i++) {
			selecting = is(out, i, "SELECT") || selecting && !is(out, i, "FROM");
			if (selecting && out.get(i).kind == PARAM && (isSymbol(out, i - 1, ",") || is(out, i - 1, "SELECT"))) {
				int name = is(out, i + 1, "AS") ? i + 2 : i + 1;
				String type = markers.get(out.get(i).param);
				Catalog.Column column = type == null && catalog != null && isName(out, name) ? column(out, name, name + 1) : null;
				if (type != null || column != null && (isSymbol(out, name + 1, ",") || is(out, name + 1, "FROM"))) {
					out.add(i, word("CAST"));
					out.set(i + 1, group(list(out.get(i + 1), word("AS"), nodes(type != null ? type : column.sqlType()))));
				}
			}
		}
		// SET (c) = v
		for (int i = 0; i + 3 < out.size(); i++) {
			if (is(out, i, "SET") && isGroup(out, i + 1) && split(out.get(i + 1).children).size() == 1
					&& isSymbol(out, i + 2, "=") && !isGroup(out, i + 3)) {
				List<Node> column = out.get(i + 1).children;
				out.remove(i + 1);
				out.addAll(i + 1, column);
			}
		}
		// IN (SELECT * FROM (SELECT a, b ...) AS t): the derived table's columns by name
		for (int i = 0; i + 1 < out.size(); i++) {
			if (is(out, i, "IN") && isGroup(out, i + 1)) {
				List<Node> query = out.get(i + 1).children;
				if (is(query, 0, "SELECT") && isSymbol(query, 1, "*") && is(query, 2, "FROM") && isQuery(query.get(3))) {
					List<Node> inner = query.get(3).children;
					int from = indexOf(inner, 0, "FROM");
					List<Node> columns = new ArrayList<Node>();
					for (List<Node> item : split(inner.subList(is(inner, 1, "DISTINCT") ? 2 : 1, from < 0 ? inner.size() : from))) {
						if (!columns.isEmpty()) {
							columns.add(symbol(","));
						}
						columns.add(item.get(item.size() - 1));
					}
					List<Node> replaced = new ArrayList<Node>(query);
					replaced.remove(1);
					replaced.addAll(1, columns);
					out.set(i + 1, group(replaced));
				}
			}
		}
		// a derived table without a correlation name (not a bracketed join)
		for (int i = 0; i < out.size(); i++) {
			if (isQuery(out.get(i)) && inFrom(out, i) && !isName(out, i + 1) && !is(out, i + 1, "AS")
					&& !(isGroup(out.get(i).children, 0) && indexOf(out.get(i).children, 0, "JOIN") >= 0)) {
				out.add(i + 1, word("AS"));
				out.add(i + 2, word("DB2_T" + (++names)));
			}
		}
		// FOR FETCH ONLY / FOR READ ONLY before FETCH FIRST; OPTIMIZE FOR n ROWS
		int optimize = indexOf(out, 0, "OPTIMIZE");
		if (optimize >= 0 && is(out, optimize + 1, "FOR") && optimize + 4 <= out.size()) {
			for (int k = 0; k < 4; k++) {
				out.remove(optimize);
			}
		}
		for (int i = 0; i + 2 < out.size(); i++) {
			if (is(out, i, "FOR") && (is(out, i + 1, "FETCH") || is(out, i + 1, "READ")) && is(out, i + 2, "ONLY")
					&& i + 3 < out.size() && (is(out, i + 3, "FETCH") || is(out, i + 3, "OPTIMIZE"))) {
				List<Node> clause = new ArrayList<Node>(out.subList(i, i + 3));
				out.subList(i, i + 3).clear();
				int with = out.size();
				if (is(out, out.size() - 2, "WITH")) {
					with = out.size() - 2;
				}
				out.addAll(with, clause);
				break;
			}
		}
		// a UNION ordered by the names of its first select, or a grouped select by the names of its
		// items: by their positions
		unionOrder(out);
		// ORDER BY n where one item shows n and another renames a column n (x.n AS m): by n's position
		exposedOrder(out);
		// a select ordered by an expression over the name of an item q.c: by q.c
		orderByItemColumns(out);
		// (a, b) IN (SELECT x, y ...): EXISTS over the select's rows
		for (int i = 0; i + 2 < out.size(); i++) {
			boolean not = is(out, i + 1, "NOT");
			int in = not ? i + 2 : i + 1;
			if (isGroup(out, i) && !isQuery(out.get(i)) && split(out.get(i).children).size() > 1 && is(out, in, "IN")
					&& isGroup(out, in + 1) && isQuery(out.get(in + 1))
					&& (i == 0 || out.get(i - 1).kind != WORD || KEYWORDS.contains(out.get(i - 1).upper()))) {
				List<List<Node>> values = split(out.get(i).children);
				String t = "DB2_IN" + (++names);
				List<Node> names = new ArrayList<Node>();
				List<Node> where = new ArrayList<Node>();
				for (int k = 0; k < values.size(); k++) {
					if (k > 0) {
						names.add(symbol(","));
						where.add(word("AND"));
					}
					names.add(word("C" + k));
					where.addAll(list(word(t), symbol("."), word("C" + k), symbol("=")));
					where.add(group(values.get(k)));
				}
				List<Node> exists = list(not ? list(word("NOT")) : new ArrayList<Node>(), word("EXISTS"),
						group(list(word("SELECT"), new Node(NUMBER, "1", 0, null), word("FROM"), out.get(in + 1),
								word("AS"), word(t), group(names), word("WHERE"), where)));
				out.subList(i, in + 2).clear();
				out.addAll(i, exists);
			}
		}
		// MERGE INTO t USING (SELECT ... FROM s WHERE ...) d ON ...: the source table itself
		if (is(out, 0, "MERGE")) {
			out = merge(out);
		}
		// syscat.columns: DB2's catalog view of the columns, from Derby's own catalog
		for (int i = 0; i + 2 < out.size(); i++) {
			if (is(out, i, "SYSCAT") && isSymbol(out, i + 1, ".") && is(out, i + 2, "COLUMNS") && inFrom(out, i)) {
				List<Node> view = nodes("SELECT TABLE_SCHEM AS TABSCHEMA, TABLE_NAME AS TABNAME, COLUMN_NAME AS COLNAME,"
						+ " ORDINAL_POSITION - 1 AS COLNO, CASE WHEN TYPE_NAME = 'CHAR' THEN 'CHARACTER' ELSE TYPE_NAME END AS TYPENAME,"
						+ " COLUMN_SIZE AS LENGTH,"
						+ " COALESCE(DECIMAL_DIGITS, 0) AS SCALE, CASE WHEN NULLABLE = 0 THEN 'N' ELSE 'Y' END AS NULLS"
						+ " FROM TABLE(DB2.CATALOG_COLUMNS()) AS DB2_C");
				out.subList(i, i + 3).clear();
				out.add(i, group(view));
				if (!isName(out, i + 1) && !is(out, i + 1, "AS")) {
					out.add(i + 1, word("COLUMNS"));
				}
			}
		}
		// NULL alone as a select item: a typed null
		boolean items = false;
		for (int i = 0; i < out.size(); i++) {
			items = is(out, i, "SELECT") || items && !is(out, i, "FROM");
			if (items && is(out, i, "NULL") && (isSymbol(out, i - 1, ",") || is(out, i - 1, "SELECT") || is(out, i - 1, "DISTINCT"))
					&& (isName(out, i + 1) || is(out, i + 1, "AS") || isSymbol(out, i + 1, ",") || is(out, i + 1, "FROM"))) {
				out.set(i, word("CAST"));
				out.add(i + 1, group(nodes("NULL AS CHAR(1)")));
			}
		}
		return out;
	}

	private static List<List<Node>> list2(List<Node> one) {
		List<List<Node>> out = new ArrayList<List<Node>>();
		out.add(one);
		return out;
	}

	private static void unionOrder(List<Node> out) {
		int union = indexOf(out, 0, "UNION", "EXCEPT", "INTERSECT");
		// Derby also takes a grouped column as a result column: a name that is both is ambiguous
		boolean grouped = union < 0 && indexOf(out, 0, "GROUP") >= 0;
		if (union < 0 && !grouped || !is(out, 0, "SELECT")) {
			return;
		}
		int order = -1;
		for (int i = Math.max(union, 0); i + 1 < out.size(); i++) {
			if (is(out, i, "ORDER") && is(out, i + 1, "BY")) {
				order = i;
			}
		}
		int from = indexOf(out, 0, "FROM");
		// a UNION that is not ordered: its result's columns still take the first select's names (below)
		boolean ordered = order >= 0;
		if (!ordered && !grouped && from >= 0 && from < union) {
			int end = indexOf(out, union, "FOR", "FETCH", "OPTIMIZE", "WITH");
			order = end < 0 ? out.size() : end;
		}
		if (order < 0 || from < 0 || !grouped && from > union) {
			return;
		}
		List<String> names = new ArrayList<String>();
		List<Node> named = new ArrayList<Node>();
		for (List<Node> item : split(out.subList(is(out, 1, "DISTINCT") ? 2 : 1, from))) {
			Node last = item.isEmpty() ? null : item.get(item.size() - 1);
			boolean name = last != null && (last.kind == WORD || last.kind == QUOTED);
			names.add(name ? last.text.toUpperCase(Locale.ROOT) : "");
			named.add(name ? last : null);
		}
		if (ordered) {
			int end = indexOf(out, order + 2, "FOR", "FETCH", "OPTIMIZE", "WITH");
			end = end < 0 ? out.size() : end;
			List<List<Node>> keys = split(out.subList(order + 2, end));
			for (List<Node> key : keys) {
				int e = primaryEnd(key, 0);
				if (e > 0 && e <= (grouped ? 1 : 3) && key.get(e - 1).kind == WORD) {
					int position = names.indexOf(key.get(e - 1).upper());
					if (position >= 0) {
						key.subList(0, e).clear();
						key.add(0, new Node(NUMBER, String.valueOf(position + 1), 0, null));
					}
				}
			}
			List<Node> joined = join(keys);
			out.subList(order + 2, end).clear();
			out.addAll(order + 2, joined);
		}
		// the result's columns take the first select's names (the later selects' items named so)
		for (int i = order - 1; i > union; i--) {
			if (!is(out, i, "SELECT") || !(is(out, i - 1, "UNION") || is(out, i - 1, "ALL") || is(out, i - 1, "EXCEPT")
					|| is(out, i - 1, "INTERSECT") || is(out, i - 1, "DISTINCT"))) {
				continue;
			}
			int start = is(out, i + 1, "DISTINCT") || is(out, i + 1, "ALL") ? i + 2 : i + 1;
			int stop = indexOf(out, start, "FROM");
			List<List<Node>> items = split(out.subList(start, stop < 0 ? start : stop));
			if (stop < 0 || items.size() != named.size()) {
				continue;
			}
			for (int k = 0; k < items.size(); k++) {
				List<Node> item = items.get(k);
				int size = item.size();
				if (named.get(k) == null || size == 0) {
					continue;
				}
				if (size >= 2 && is(item, size - 2, "AS")) {
					item.set(size - 1, named.get(k));
				} else if (size >= 2 && item.get(size - 1).kind == WORD && !is(item, size - 1, "END")
						&& item.get(size - 2).kind != SYMBOL) {
					item.set(size - 1, named.get(k));
				} else if (!(size == 1 && item.get(0).upper().equals(names.get(k)))) {
					item.add(word("AS"));
					item.add(named.get(k));
				}
			}
			List<Node> renamed = join(items);
			out.subList(start, stop).clear();
			out.addAll(start, renamed);
		}
	}

	/**
	 * DB2 orders by the name that a select item shows; Derby also sees the column that an item renames,
	 * and refuses the name as ambiguous. Such a key becomes the position of the one item that shows it.
	 */
	private static void exposedOrder(List<Node> out) {
		int from = indexOf(out, 0, "FROM");
		int order = indexOf(out, 0, "ORDER");
		if (!is(out, 0, "SELECT") || from < 0 || order < from || !is(out, order + 1, "BY")
				|| indexOf(out, 0, "UNION", "EXCEPT", "INTERSECT") >= 0) {
			return;
		}
		List<String> shown = new ArrayList<String>();
		List<String> renamed = new ArrayList<String>();
		for (List<Node> item : split(out.subList(is(out, 1, "DISTINCT") ? 2 : 1, from))) {
			int n = item.size();
			Node last = n == 0 ? null : item.get(n - 1);
			shown.add(last != null && (last.kind == WORD || last.kind == QUOTED) ? last.text.toUpperCase(Locale.ROOT) : "");
			int column = is(item, n - 2, "AS") ? n - 3 : n - 2;
			if (column >= 0 && item.get(column).kind == WORD && nameStart(item, column) == 0) {
				renamed.add(item.get(column).upper());
			}
		}
		int end = indexOf(out, order + 2, "FOR", "FETCH", "OPTIMIZE", "WITH");
		end = end < 0 ? out.size() : end;
		List<List<Node>> keys = split(out.subList(order + 2, end));
		boolean changed = false;
		for (List<Node> key : keys) {
			if (!key.isEmpty() && key.get(0).kind == WORD && (key.size() == 1 || is(key, 1, "ASC") || is(key, 1, "DESC"))) {
				String name = key.get(0).upper();
				int position = shown.indexOf(name);
				if (position >= 0 && position == shown.lastIndexOf(name) && renamed.contains(name)) {
					key.set(0, new Node(NUMBER, String.valueOf(position + 1), 0, null));
					changed = true;
				}
			}
		}
		if (changed) {
			out.subList(order + 2, end).clear();
			out.addAll(order + 2, join(keys));
		}
	}

	/**
	 * A select ordered by an expression (its brackets) over the name c of an item q.c: DB2 takes the
	 * name as the item's, Derby looks for it among the tables, where more than one may hold a column
	 * c. The name in the brackets becomes q.c.
	 */
	private static void orderByItemColumns(List<Node> out) {
		int from = indexOf(out, 0, "FROM");
		if (!is(out, 0, "SELECT") || from < 0 || indexOf(out, 0, "UNION", "EXCEPT", "INTERSECT") >= 0) {
			return;
		}
		int order = -1;
		for (int i = from; i + 1 < out.size(); i++) {
			if (is(out, i, "ORDER") && is(out, i + 1, "BY")) {
				order = i;
			}
		}
		Map<String, List<Node>> columns = new HashMap<String, List<Node>>();
		for (List<Node> item : split(out.subList(is(out, 1, "DISTINCT") ? 2 : 1, from))) {
			if (item.size() == 3 && isName(item, 0) && isSymbol(item, 1, ".") && item.get(2).kind == WORD) {
				columns.put(item.get(2).upper(), item);
			}
		}
		if (order < 0 || columns.isEmpty()) {
			return;
		}
		int end = indexOf(out, order + 2, "FOR", "FETCH", "OPTIMIZE", "WITH");
		for (int i = order + 2; i < (end < 0 ? out.size() : end); i++) {
			if (isGroup(out, i) && !isQuery(out.get(i))) {
				out.set(i, itemColumns(out.get(i), columns));
			}
		}
	}

	private static Node itemColumns(Node group, Map<String, List<Node>> columns) {
		List<Node> level = group.children;
		List<Node> children = new ArrayList<Node>();
		for (int i = 0; i < level.size(); i++) {
			List<Node> column = level.get(i).kind == WORD ? columns.get(level.get(i).upper()) : null;
			if (column != null && !isSymbol(level, i - 1, ".") && !isSymbol(level, i + 1, ".") && !isGroup(level, i + 1)) {
				children.addAll(column);
			} else if (isGroup(level, i) && !isQuery(level.get(i))) {
				children.add(itemColumns(level.get(i), columns));
			} else {
				children.add(level.get(i));
			}
		}
		return group(children);
	}

	/**
	 * MERGE INTO t USING (SELECT items FROM s [alias] WHERE c) d ON ...: Derby's MERGE takes a table as
	 * its source. The source becomes s under d's name; the WHEN clauses take c, and the names of d's
	 * columns stand for their items. A synonym, as t or s, becomes its table.
	 */
	private List<Node> merge(List<Node> out) {
		int using = indexOf(out, 0, "USING");
		if (using < 0 || !isGroup(out, using + 1) || !isQuery(out.get(using + 1)) || !isName(out, using + 2)) {
			return out;
		}
		List<Node> query = out.get(using + 1).children;
		Node alias = out.get(using + 2);
		int from = indexOf(query, 0, "FROM");
		int where = indexOf(query, 0, "WHERE");
		if (from < 0 || indexOf(query, 0, "GROUP", "UNION", "JOIN") >= 0) {
			return out;
		}
		List<Node> source = query.subList(from + 1, where < 0 ? query.size() : where);
		int end = primaryEnd(source, 0);
		if (end < 0 || source.size() - end > 2 || source.get(0).kind == GROUP) {
			return out;
		}
		Node sourceAlias = source.size() > end ? source.get(source.size() - 1) : null;
		Map<String, List<Node>> items = new HashMap<String, List<Node>>();
		for (List<Node> item : split(query.subList(1, from))) {
			Node last = item.get(item.size() - 1);
			List<Node> expression = item.size() > 2 && is(item, item.size() - 2, "AS") ? item.subList(0, item.size() - 2)
					: item;
			items.put(last.text.toUpperCase(Locale.ROOT), qualify(expression, sourceAlias, alias));
		}
		List<Node> condition = where < 0 ? null : qualify(query.subList(where + 1, query.size()), sourceAlias, alias);
		int target = primaryEnd(out, 2);
		List<Node> merged = new ArrayList<Node>(out.subList(0, 2));
		merged.addAll(table(out.subList(2, target)));
		merged.addAll(out.subList(target, using + 1));
		merged.addAll(table(source.subList(0, end)));
		merged.add(word("AS"));
		merged.add(alias);
		// the condition names the source table's own columns: added past the names of d's columns
		List<Node> clauses = columnsOf(out.subList(using + 3, out.size()), alias.upper(), items);
		for (int i = 0; i < clauses.size(); i++) {
			merged.add(clauses.get(i));
			if (condition != null && is(clauses, i, "MATCHED") && is(clauses, i + 1, "THEN")) {
				merged.add(word("AND"));
				merged.add(group(copy(condition)));
			}
		}
		return merged;
	}

	/** The table that a synonym stands for in its place: Derby's MERGE takes no synonym. */
	private List<Node> table(List<Node> name) {
		String table = catalog == null || name.size() != 3 ? null : catalog.synonym(name.get(0).text.toUpperCase(Locale.ROOT),
				name.get(2).text.toUpperCase(Locale.ROOT));
		return table == null ? name : parse(table);
	}

	/** An expression of the source's select, its columns named through the merge's source alias. */
	private static List<Node> qualify(List<Node> expression, Node sourceAlias, Node alias) {
		List<Node> out = new ArrayList<Node>();
		for (int i = 0; i < expression.size(); i++) {
			Node node = expression.get(i);
			if (node.kind == GROUP) {
				out.add(group(qualify(node.children, sourceAlias, alias)));
			} else if (node.kind == WORD && sourceAlias != null && node.upper().equals(sourceAlias.upper())
					&& isSymbol(expression, i + 1, ".")) {
				out.add(alias);
			} else if (isName(expression, i) && !isSymbol(expression, i - 1, ".") && !isSymbol(expression, i + 1, ".")
					&& !isGroup(expression, i + 1)) {
				out.add(alias);
				out.add(symbol("."));
				out.add(node);
			} else {
				out.add(node);
			}
		}
		return out;
	}

	private static List<Node> columnsOf(List<Node> level, String alias, Map<String, List<Node>> items) {
		List<Node> out = new ArrayList<Node>();
		for (int i = 0; i < level.size(); i++) {
			Node node = level.get(i);
			if (node.kind == GROUP) {
				out.add(group(columnsOf(node.children, alias, items)));
			} else if (node.kind == WORD && alias.equals(node.upper()) && isSymbol(level, i + 1, ".")
					&& i + 2 < level.size() && items.containsKey(level.get(i + 2).upper())) {
				List<Node> expression = copy(items.get(level.get(i + 2).upper()));
				if (primaryEnd(expression, 0) == expression.size()) {
					out.addAll(expression);
				} else {
					out.add(group(expression));
				}
				i += 2;
			} else {
				out.add(node);
			}
		}
		return out;
	}

	/**
	 * DB2's implicit casts, where the catalog tells the column's type: a number compared with a
	 * string of digits, a code compared with a number, a timestamp compared with a date, a number
	 * matched with LIKE, CURRENT TIMESTAMP into a text column, a number cast to VARCHAR or given to the
	 * function VARCHAR, a number trimmed as its digits, the text results of a CASE whose other results are numbers.
	 */
	private List<Node> casts(List<Node> level) {
		List<Node> out = new ArrayList<Node>(level);
		for (int i = 1; i + 1 < out.size(); i++) {
			Node op = out.get(i);
			if (op.kind == SYMBOL && Arrays.asList("=", "<>", "!=", "<", ">", "<=", ">=").contains(op.text)) {
				int rightEnd = primaryEnd(out, i + 1);
				if (rightEnd > 0) {
					i += harmonize(out, primaryStart(out, i - 1), i, i + 1, rightEnd);
				}
			} else if (is(out, i, "BETWEEN")) {
				int low = primaryEnd(out, i + 1);
				int high = is(out, low, "AND") ? primaryEnd(out, low + 1) : -1;
				int left = primaryStart(out, i - 1);
				if (high > 0 && left >= 0) {
					int shift = harmonize(out, left, i, low + 1, high);
					i += shift == 0 ? harmonize(out, left, i, i + 1, low) : shift;
				}
			}
		}
		for (int i = 1; i + 1 < out.size(); i++) {
			if (is(out, i, "IN") && isGroup(out, i + 1) && !isQuery(out.get(i + 1))) {
				int left = primaryStart(out, is(out, i - 1, "NOT") ? i - 2 : i - 1);
				Integer type = left < 0 ? null : typeOf(out, left, is(out, i - 1, "NOT") ? i - 1 : i);
				List<Node> values = new ArrayList<Node>(out.get(i + 1).children);
				for (int k = 0; k < values.size(); k++) {
					if (isLiteral(values.get(k))) {
						convert(values, k, type);
					}
				}
				out.set(i + 1, group(values));
			}
		}
		for (int i = 0; i + 1 < out.size(); i++) {
			String w = out.get(i).upper();
			if (("VARCHAR_FORMAT".equals(w) || "TO_CHAR".equals(w)) && isGroup(out, i + 1)) {
				List<List<Node>> args = split(out.get(i + 1).children);
				int end = primaryEnd(args.get(0), 0);
				if (end == args.get(0).size() && Integer.valueOf(Types.DATE).equals(typeOf(args.get(0), 0, end))) {
					args.set(0, list(word("TIMESTAMP"), group(list(args.get(0), symbol(","), string("00:00:00")))));
					out.set(i + 1, group(join(args)));
				}
			}
		}
		for (int i = 0; i + 1 < out.size(); i++) {
			String w = out.get(i).upper();
			if (("TRIM".equals(w) || "RTRIM".equals(w) || "LTRIM".equals(w)) && isGroup(out, i + 1)) {
				List<Node> value = out.get(i + 1).children;
				int end = primaryEnd(value, 0);
				if (end == value.size() && isNumeric(typeOf(value, 0, end))) {
					out.set(i, word("TRIM"));
					out.set(i + 1, group(list(word("CHAR"), group(value))));
				}
			}
		}
		for (int i = 1; i < out.size(); i++) {
			if (is(out, i, "LIKE") || is(out, i, "NOT") && is(out, i + 1, "LIKE")) {
				int left = primaryStart(out, i - 1);
				if (left >= 0 && isNumeric(typeOf(out, left, i)) && out.get(left).kind != NUMBER) {
					List<Node> value = new ArrayList<Node>(out.subList(left, i));
					out.subList(left, i).clear();
					out.addAll(left, list(word("TRIM"), group(list(word("CHAR"), group(value)))));
					i = left + 2;
				}
			}
		}
		for (int i = 0; i + 1 < out.size(); i++) {
			if (is(out, i, "CAST") && isGroup(out, i + 1)) {
				List<Node> inside = out.get(i + 1).children;
				int as = inside.size() - 1;
				while (as > 0 && !is(inside, as, "AS")) {
					as--;
				}
				if (as > 0 && is(inside, as + 1, "VARCHAR") && primaryEnd(inside, 0) == as
						&& isNumeric(typeOf(inside, 0, as))) {
					List<Node> cast = new ArrayList<Node>(inside);
					cast.set(as + 1, word("CHAR"));
					out.set(i, word("RTRIM"));
					out.set(i + 1, group(list(word("CAST"), group(cast))));
				}
			} else if (is(out, i, "VARCHAR") && !is(out, i - 1, "AS") && isGroup(out, i + 1)) {
				List<Node> argument = out.get(i + 1).children;
				if (split(argument).size() == 1 && primaryEnd(argument, 0) == argument.size()
						&& argument.get(0).kind != NUMBER && isNumeric(typeOf(argument, 0, argument.size()))) {
					// VARCHAR(number): its digits as text (VARCHAR(20), a type's length, stays)
					out.set(i, word("TRIM"));
					out.set(i + 1, group(list(word("CHAR"), group(argument))));
				}
			}
		}
		for (int i = out.size() - 1; i >= 0; i--) {
			if (is(out, i, "CASE")) {
				caseResults(out, i);
			}
		}
		insertedTimestamps(out);
		return out;
	}

	/**
	 * CASE ... THEN a ... ELSE b END whose results are a number and a text column: DB2 gives the CASE a
	 * number, reading each text result as a number; Derby finds the two types incompatible.
	 */
	private void caseResults(List<Node> out, int start) {
		List<int[]> texts = new ArrayList<int[]>();
		boolean number = false;
		int depth = 0;
		for (int k = start + 1; k < out.size() && depth >= 0; k++) {
			if (is(out, k, "CASE") || is(out, k, "END")) {
				depth += is(out, k, "CASE") ? 1 : -1;
			} else if (depth == 0 && (is(out, k, "THEN") || is(out, k, "ELSE"))) {
				int end = primaryEnd(out, k + 1);
				if (end > 0 && (is(out, end, "WHEN") || is(out, end, "ELSE") || is(out, end, "END"))) {
					Integer type = typeOf(out, k + 1, end);
					number |= isNumeric(type);
					if (isText(type) && out.get(k + 1).kind != STRING) {
						texts.add(new int[] {k + 1, end});
					}
				}
			}
		}
		for (int r = number ? texts.size() - 1 : -1; r >= 0; r--) {
			wrap(out, texts.get(r)[0], texts.get(r)[1], false);
		}
	}

	/**
	 * The two sides of a comparison made comparable as DB2 compares them: a literal converted to the
	 * other side's type, a date compared with a timestamp at its midnight, a string compared with a
	 * number as a number. The change in the level's length.
	 */
	private int harmonize(List<Node> out, int left, int leftEnd, int right, int rightEnd) {
		if (left < 0) {
			return 0;
		}
		if (rightEnd - right == 1 && isLiteral(out.get(right))) {
			convert(out, right, typeOf(out, left, leftEnd));
			return 0;
		}
		if (leftEnd - left == 1 && isLiteral(out.get(left))) {
			convert(out, left, typeOf(out, right, rightEnd));
			return 0;
		}
		Integer a = typeOf(out, left, leftEnd);
		Integer b = typeOf(out, right, rightEnd);
		if (a == null || b == null) {
			return 0;
		}
		if (a == Types.DATE && b == Types.TIMESTAMP || isText(a) && isNumeric(b)) {
			return wrap(out, left, leftEnd, a == Types.DATE);
		}
		if (b == Types.DATE && a == Types.TIMESTAMP || isText(b) && isNumeric(a)) {
			wrap(out, right, rightEnd, b == Types.DATE);
		}
		return 0;
	}

	/** A date as the timestamp of its midnight, or a string as a number; the change in length. */
	private static int wrap(List<Node> out, int start, int end, boolean date) {
		List<Node> value = new ArrayList<Node>(out.subList(start, end));
		out.subList(start, end).clear();
		List<Node> wrapped = date ? list(word("TIMESTAMP"), group(list(value, symbol(","), string("00:00:00"))))
				: list(word("CAST"), group(list(word("TRIM"), group(value), "AS DECIMAL(31, 6)")));
		out.addAll(start, wrapped);
		return wrapped.size() - value.size();
	}

	private static boolean isLiteral(Node node) {
		return node.kind == STRING || node.kind == NUMBER;
	}

	private static void convert(List<Node> level, int i, Integer type) {
		Node literal = level.get(i);
		if (type == null) {
			return;
		}
		if (literal.kind == STRING && isNumeric(type)) {
			String value = literal.text.substring(1, literal.text.length() - 1).trim();
			if (value.matches("[-+]?\\d+(\\.\\d*)?")) {
				level.set(i, new Node(NUMBER, value, 0, null));
			}
		} else if (literal.kind == NUMBER && isText(type)) {
			level.set(i, string(literal.text));
		} else if (literal.kind == STRING && type == Types.TIMESTAMP
				&& literal.text.matches("'\\d{4}-\\d{2}-\\d{2}'")) {
			level.set(i, string(literal.text.substring(1, 11) + " 00:00:00"));
		} else if (literal.kind == STRING && type == Types.TIMESTAMP && usaDate(literal.text.substring(1,
				literal.text.length() - 1)) != null) {
			level.set(i, string(usaDate(literal.text.substring(1, literal.text.length() - 1)) + " 00:00:00"));
		}
	}

	/** A date in DB2's USA form, mm/dd/yyyy, in the ISO form (yyyy-mm-dd); null for any other string. */
	static String usaDate(String value) {
		java.util.regex.Matcher usa = java.util.regex.Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})").matcher(value);
		return usa.matches() ? String.format("%s-%02d-%02d", usa.group(3), Integer.parseInt(usa.group(1)),
				Integer.parseInt(usa.group(2))) : null;
	}

	/** INSERT INTO t (c, ...) VALUES (..., CURRENT TIMESTAMP, ...) and SET c = CURRENT TIMESTAMP, c text. */
	private void insertedTimestamps(List<Node> out) {
		if (catalog == null) {
			return;
		}
		if (is(out, 0, "INSERT") && is(out, 1, "INTO") && isGroup(out, 5) && is(out, 6, "VALUES")
				&& isSymbol(out, 3, ".") && isGroup(out, 7)) {
			String[] table = {out.get(2).upper(), out.get(4).upper()};
			List<List<Node>> columns = split(out.get(5).children);
			List<List<Node>> values = split(out.get(7).children);
			boolean changed = false;
			for (int k = 0; k < Math.min(columns.size(), values.size()); k++) {
				List<Node> value = values.get(k);
				if (columns.get(k).size() == 1 && isCurrentTimestamp(value)) {
					Catalog.Column column = catalog.column(table[0], table[1], columns.get(k).get(0).upper());
					if (column != null && isText(column.type)) {
						values.set(k, list(word("CHAR"), group(value)));
						changed = true;
					}
				}
			}
			if (changed) {
				out.set(7, group(join(values)));
			}
		}
	}

	private static boolean isCurrentTimestamp(List<Node> value) {
		return value.size() == 2 && is(value, 0, "CURRENT") && is(value, 1, "TIMESTAMP")
				|| value.size() == 1 && is(value, 0, "CURRENT_TIMESTAMP");
	}
}
