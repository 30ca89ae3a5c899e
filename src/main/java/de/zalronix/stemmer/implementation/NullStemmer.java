/*
 * Leaves every word unchanged, optionally after loading general stopwords from a named list.
 */
package de.zalronix.stemmer.implementation;

import java.util.Collection;

/**
 * "Do nothing".
 */
public class NullStemmer extends AbstractStemmer {

	public NullStemmer(String stopwordfile) {
		Collection<String> lines = StopWordLoader.getStopWords(stopwordfile);
		addGeneralPreStopWords(lines);
	}

	public NullStemmer() {
	}

}
