package de.zalronix.stemmer.implementation;

import java.util.StringTokenizer;

public final class TextTokenizer {

	private TextTokenizer() {}

	public static StringTokenizer createTokenizer(String text) {
		// Whitespace, punctuation and some symbols are delimiters, including the spaces between
		// the listed characters. Underscore and digits are not delimiters, so aft_kp_ tokens stay
		// whole.
		return new StringTokenizer(text, "\n \t \r \b \f \\ \" , . * ; : ` ' ^ \u00b0 !  \u00a7 $ % & / = ?  * - +  # ~ \u00ac \u00b9 \u00b2 \u00b3 { } [ ] ( ) < > \u00ab \u00bb @ ? \u00b6 \u00f8 \u00fe \u00e6 \u00f0 \u00a2 \u00b5 ^ | \u00b8 \u01b3 \u00a8 \u00bc \u00bd \u00be \u03bc \u03bf");
	}

	/**
	 * Returns true if key consists only of letters and has at least 2 characters,
	 * or if it is an aft_kp_ token.
	 * 
	 * WHITELIST implementation.
	 */
	public static boolean isValidKey(String key) {

		//Special rule for aft_kp_<value> tokens
		if (key != null && key.startsWith("aft_kp_")) {
			return true;
		}

		int length = key.length();
		// must have at least 2 characters.
		if (length <= 1) {
			return false;
		}

		// only letters allowed.
		for (int i = 0; i < length; i++) {
			// Digits are rejected here, unlike in NullDigitStemmer.
			if (!Character.isLetter(key.charAt(i))) {
				return false;
			}
		}

		return true;
	}
}
