/*
 * Reduces a lowercased word to a string of digit classes by sound: letters that sound alike share
 * one digit, and a run of the same digit is written only once. Each character is looked at
 * together with the one before and the one after, because c, d, t, p and x change class with their
 * neighbours. The result is always a one-element array and never null. A word made only of letters
 * outside the table, such as digits or "h", gives an empty string as its stem.
 */
package de.zalronix.stemmer.implementation;

import java.util.Collection;

public class GermanPhonemStemmer extends AbstractStemmer {

	public GermanPhonemStemmer(String stopwordfile) {
		Collection<String> lines = StopWordLoader.getStopWords(stopwordfile);
		addGeneralPreStopWords(lines);
	}

	public GermanPhonemStemmer() {
	}

	@Override
	protected String[] encodeWord(String text) {

		StringBuffer sb = new StringBuffer();

		// Digit of the last coded letter, used by codeit to drop repeats; -1 at the start so the
		// first consonant is always written.
		int lastcode = -1;
		char c, lookahead = ' ', old = ' ';
		boolean hasLookahead = false;

		text = text.toLowerCase();
		for (int i = 0; i < text.length(); i++) {

			c = text.charAt(i);

			if ((i + 1) < text.length()) {
				lookahead = text.charAt(i + 1);
				hasLookahead = true;
			} else {
				hasLookahead = false;
			}

			// remember one before.
			if (i > 0) {
				old = text.charAt(i - 1);
			}

			switch (c) {
			// Vowels, j, y and umlauts write '0' only as the first letter and otherwise nothing,
			// but they reset lastcode to 0. A repeated consonant split by a vowel is therefore
			// written again: "anna" gives "06", and "nana" gives "66".
			case 'a':
				if (i == 0) {
					sb.append('0');
				}
				lastcode = 0;
				break;
			case 'e':
				if (i == 0) {
					sb.append('0');
				}
				lastcode = 0;
				break;
			case 'i':
				if (i == 0) {
					sb.append('0');
				}
				lastcode = 0;
				break;
			case 'o':
				if (i == 0) {
					sb.append('0');
				}
				lastcode = 0;
				break;
			case 'u':
				if (i == 0) {
					sb.append('0');
				}
				lastcode = 0;
				break;
			case 'j':
				if (i == 0) {
					sb.append('0');
				}
				lastcode = 0;
				break;
			case 'y':
				if (i == 0) {
					sb.append('0');
				}
				lastcode = 0;
				break;
			case 'ä':
				if (i == 0) {
					sb.append('0');
				}
				lastcode = 0;
				break;
			case 'ö':
				if (i == 0) {
					sb.append('0');
				}
				lastcode = 0;
				break;
			case 'ü':
				if (i == 0) {
					sb.append('0');
				}
				lastcode = 0;
				break;
			case 'b':
				lastcode = codeit(sb, 1, lastcode);
				break;
			case 'p':
				if (hasLookahead && lookahead == 'h') {
					lastcode = codeit(sb, 3, lastcode);
				} else {
					lastcode = codeit(sb, 1, lastcode);
				}
				break;
			case 'd':
				// d or t before c, s or z joins the sibilant class 8, otherwise 2, so "bett" gives
				// "12" with the doubled t collapsed.
				if (hasLookahead
						&& (lookahead == 'c' || lookahead == 's' || lookahead == 'z')) {
					lastcode = codeit(sb, 8, lastcode);
				} else {
					lastcode = codeit(sb, 2, lastcode);
				}
				break;
			case 't':
				if (hasLookahead
						&& (lookahead == 'c' || lookahead == 's' || lookahead == 'z')) {
					lastcode = codeit(sb, 8, lastcode);
				} else {
					lastcode = codeit(sb, 2, lastcode);
				}
				break;
			case 'f':
				lastcode = codeit(sb, 3, lastcode);
				break;
			case 'v':
				lastcode = codeit(sb, 3, lastcode);
				break;
			case 'w':
				lastcode = codeit(sb, 3, lastcode);
				break;
			case 'x':
				// After c, k or q, the preceding letter has already written a 4, so x only adds
				// the 8 part.
				if (i > 0 && (old == 'c' || old == 'k' || old == 'q')) {
					lastcode = codeit(sb, 8, lastcode);
				} else {
					lastcode = codeit(sb, 4, lastcode);
				}
				break;
			case 'g':
				lastcode = codeit(sb, 4, lastcode);
				break;
			case 'q':
				lastcode = codeit(sb, 4, lastcode);
				break;
			case 'k':
				lastcode = codeit(sb, 4, lastcode);
				break;
			case 'c':
				// An initial c is hard (4) before a, h, k, l, o, q, r, u or x and soft (8)
				// otherwise; inside a word, l and r are not in the hard list.
				if (i == 0) {
					if (hasLookahead
							&& (lookahead == 'a' || lookahead == 'h'
									|| lookahead == 'k' || lookahead == 'l'
									|| lookahead == 'o' || lookahead == 'q'
									|| lookahead == 'r' || lookahead == 'u' || lookahead == 'x')) {
						lastcode = codeit(sb, 4, lastcode);
					} else {
						lastcode = codeit(sb, 8, lastcode);
					}
				} else {
					// c after s or z is 8, so in "sch" s and c share one 8 and h writes nothing,
					// giving "8".
					if (old == 's' || old == 'z') {
						lastcode = codeit(sb, 8, lastcode);
					} else {
						if (hasLookahead
								&& (lookahead == 'a' || lookahead == 'h'
										|| lookahead == 'k' || lookahead == 'o'
										|| lookahead == 'q' || lookahead == 'u' || lookahead == 'x')) {
							lastcode = codeit(sb, 4, lastcode);
						} else {
							lastcode = codeit(sb, 8, lastcode);
						}
					}
				}
				break;
			case 's':
				lastcode = codeit(sb, 8, lastcode);
				break;
			case 'z':
				lastcode = codeit(sb, 8, lastcode);
				break;
			case 'ß':
				lastcode = codeit(sb, 8, lastcode);
				break;
			case 'm':
				lastcode = codeit(sb, 6, lastcode);
				break;
			case 'n':
				lastcode = codeit(sb, 6, lastcode);
				break;
			case 'l':
				lastcode = codeit(sb, 5, lastcode);
				break;
			case 'r':
				lastcode = codeit(sb, 7, lastcode);
				break;
			}
		}

		return new String[] { sb.toString().trim() };
	}

	/**
	 * Appends the digit only when it differs from lastcode, and always returns the new code. The
	 * caller must store that return value in lastcode, or runs would not collapse.
	 */
	private int codeit(StringBuffer sb, int code, int lastcode) {
		if (code == lastcode) {
			// do nothing for double letters.
		} else {
			sb.append(code);
		}
		return code;
	}

}
