package de.zalronix.stemmer.implementation;

import java.util.Collection;

/**
 * This stemmer takes any word and does not change it.
 * Does everything else like the NullStemmer.
 */
public class NullDigitStemmer extends AbstractStemmer {

	public NullDigitStemmer(String stopwordfile) {
		Collection<String> lines = StopWordLoader.getStopWords(stopwordfile);
		addGeneralPreStopWords(lines);
	}

	public NullDigitStemmer() {
	}


	/**
	 * accepts words of at least 2 letters or digits.
	 */
	@Override
	public final boolean isValidKey(String key) {

		//Special rule for aft_kp_<value> tokens
		if (key != null && key.startsWith("aft_kp_")) {
			return true;
		}

		// Unlike TextTokenizer, digits are accepted, so codes like 6D02S1 pass. The base
		// minimum-length check is bypassed, so only this 2-character rule applies.
		int length = key.length();

		// must have 2 characters.
		if (length < 2) {
			return false;
		}

		// letters and numbers allowed. 6D02S1
		for (int i = 0; i < length; i++) {
			if (!Character.isLetterOrDigit(key.charAt(i))) {
				return false;
			}
		}

		return true;
	}

}
