package de.zalronix.stemmer.implementation;

import java.util.Collection;

/**
 * Encodes words into phonetic number codes.
 */
public class SemStemmer extends AbstractStemmer {

	public SemStemmer(String stopwordfile) {
		Collection<String> lines = StopWordLoader.getStopWords(stopwordfile);
		addGeneralPreStopWords(lines);
	}

	public SemStemmer() {
	}

	@Override
	protected String[] encodeWord(String aString) {

		Integer stem = encodeWordToStem(aString);

		// Null, empty and non-positive codes mean no stem. stem(String) then returns the token
		// itself, and stem(text) skips it.
		if (stem <= 0) {
			return null;
		}

		return new String[] { stem.toString() };
	}


	public static Integer encodeWordToStem(String aString) {

		StringBuilder buffer = new StringBuilder();
		int i;
		char tmpChar, lastChar;

		if (aString == null) {
			return new Integer(-1);
		}
		if (aString.length() == 0) {
			return new Integer(-1);
		}

		aString = aString.toUpperCase();

		// A single letter is padded with 7s, which compute treats the same as any non-digit.
		if (aString.length() == 1) {
			return compute(aString + "77777");
		}

		tmpChar = aString.charAt(0);

		buffer.append(tmpChar);
		// Maps each letter to its class digit, with vowels, H, W and Y becoming 0. Digits never
		// match letters, so the pass order does not change the result.
		for (i = "ÄÖÜAEHIOUWYBFPVCGJKQSXZDTLMNR".length() - 1; i >= 0; i--) {
			aString =
					aString.replace(
							"ÄÖÜAEHIOUWYBFPVCGJKQSXZDTLMNR".charAt(i),
							"00000000000111122222222334556".charAt(i));
		}
		tmpChar = aString.charAt(0);

		// maybe end of string.
		i = 0;
		// Skips the run of the first letter's code, since the letter itself is already in the
		// buffer. The run may take the whole word.
		while (i < aString.length() && aString.charAt(i) == tmpChar) {
			i = i + 1;
		}
		// remove the leading run of the first code.
		aString = aString.substring(i);

		lastChar = 'x';
		for (i = 0; i < aString.length(); i++) {
			tmpChar = aString.charAt(i);
			if (tmpChar != lastChar) {
				if (tmpChar != '0') {
					buffer.append(tmpChar);
				}
			}
			lastChar = tmpChar;
		}

		// Padding ensures the first letter plus six digits always fill 7 characters; longer codes
		// are cut.
		buffer.append("000000");

		return compute(buffer.toString().substring(0, 7));
	}

	/**
	 * The first code digit is the least significant base-8 place, and the first character's code
	 * is multiplied by 262144 (8^6). "BOB" becomes "B100000", giving 66*262144 + 1 = 17301505.
	 */
	private static Integer compute(String str) {
		int sum = 0;
		int[] mul = { 1, 8, 64, 512, 4096, 32768 };
		for (int i = str.length() - 1; i > 0; i--) {
			int digit = str.charAt(i) - '0';

			if (digit < 0 || digit > 6) {
				digit = 7;
			}

			sum = sum + digit * mul[i - 1];
		}

		sum = sum + str.charAt(0) * 262144;

		return new Integer(sum);
	}

}
