package de.zalronix.stemmer.implementation;

import java.util.Collection;

/**
 * This stemmer takes any word and does not change it.
 * Does everything else like the NullStemmer.
 */
public class DontTouchStemmer extends AbstractStemmer {

	public DontTouchStemmer(String stopwordfile) {
		Collection<String> lines = StopWordLoader.getStopWords(stopwordfile);
		addGeneralPreStopWords(lines);
	}

	public DontTouchStemmer() {
	}


	/**
	 * everything is acceptable.
	 */
	@Override
	public final boolean isValidKey(String key) {
		// Every token passes, including single characters and punctuation, and the base
		// minimum-length check is bypassed.
		return true;
	}

}
