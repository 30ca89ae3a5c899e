/*
 * Stems a word in two steps: a Snowball German stemmer reduces it, then the phonetic coder turns
 * that stem into digit classes. Stopword handling and text tokenizing are inherited unchanged.
 */
package de.zalronix.stemmer.implementation;

import org.tartarus.snowball.ext.germanStemmer;

import java.util.Collection;

public class GermanStemPhonemStemmer extends AbstractStemmer {

	private final SnowballStemmer	germanstemmer	=
											new SnowballStemmer("german", new germanStemmer());

	private final GermanPhonemStemmer	phonemstemmer	=
													new GermanPhonemStemmer();


	public GermanStemPhonemStemmer(String stopwordfile) {

		this();

		Collection<String> lines = StopWordLoader.getStopWords(stopwordfile);

		addGeneralPreStopWords(lines);
	}

	public GermanStemPhonemStemmer() {
	}

	@Override
	protected String[] encodeWord(String text) {
		// A null here, which the Snowball wrapper returns when it throws, makes the word skipped
		// by stem(text, ...).
		String[] str = germanstemmer.encodeWord(text);

		if (str == null || str.length < 0) {
			return null;
		}

		// Only the first Snowball stem is coded.
		return phonemstemmer.encodeWord(str[0]);
	}
}
