package de.zalronix.stemmer.implementation;

import java.util.Set;

/**
 * Stateless stopword filter
 */
public final class StopWordRemover {

	private StopWordRemover() {
	}


	/**
	 * Removes the given stop words from the given string.
	 * 
	 * @param stops
	 *            The lower case stop words to remove. Can be null.
	 * @param string
	 *            The string to remove the Stop Words from. Can be null.
	 * @return
	 *         The given string without all stop words or null,
	 *         if string is null.
	 */
	public static String remove(Set<String> stops, String string) {

		if (string == null) {
			return null;
		}

		if (stops == null || stops.size() <= 0) {
			return string;
		}

		return removeWords(stops, string);
	}


	/**
	 * Any non-letter ends a word and is copied unchanged; only letter runs are checked. "The, end"
	 * with stopword "the" yields ", end".
	 */
	private static String removeWords(Set<String> stops, String string) {

		StringBuilder text = new StringBuilder();

		StringBuilder word = new StringBuilder();

		for (int i = 0; i < string.length(); i++) {

			char c = string.charAt(i);
			if (Character.isLetter(c)) {
				word.append(c);
			}
			else {

				// start a new word whether or not the last one was a stop word
				createWordIfNeccessary(word, stops, text);
				word = new StringBuilder();

				text.append(c);
			}
		}

		createWordIfNeccessary(word, stops, text);

		return text.toString();
	}


	private static boolean createWordIfNeccessary(
			StringBuilder word,
			Set<String> stops,
			StringBuilder text) {

		// The word is lower-cased only for the lookup, so the set must hold lower-case words. Kept
		// words retain their original case.
		if (word.length() > 0 && !stops.contains(word.toString().toLowerCase())) {
			text.append(word);
			return true;
		}

		return false;
	}
}
