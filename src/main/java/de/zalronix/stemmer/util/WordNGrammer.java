/*
 * Stems the input into ordered words through StemmerUtil, then joins each window of n consecutive
 * words, with no separator, into one token followed by a space.
 */
package de.zalronix.stemmer.util;

import de.zalronix.stemmer.IStemmer;

import java.util.List;

public class WordNGrammer {

	public static String getNGramText(int n, String input, IStemmer stemmer) {
		List<String> ordered = StemmerUtil.stemToOrderedList(input, stemmer);
		return ngram(n, ordered);
	}

	public static String getBigramText(String input, IStemmer stemmer) {
		return getNGramText(2, input, stemmer);
	}

	public static String getTrigramText(String input, IStemmer stemmer) {
		return getNGramText(3, input, stemmer);
	}

	// Joins each run of n consecutive words into one token; tokens are separated by a space.
	private static String ngram(int n, List<String> ordered) {
		StringBuffer sb = new StringBuffer();
		// There are size - n + 1 windows, e.g. 4 words with n = 2 give 3 tokens; fewer than n
		// words give an empty string.
		for (int i = 0; i < ordered.size() - n + 1; i++) {
			for (int j = 0; j < n; j++)
				sb.append(ordered.get(j + i));
			sb.append(" ");
		}
		return sb.toString();
	}
}
