/*
 * Adapts a Snowball program to the stemmer hooks, optionally loading general stopwords from a
 * named list.
 */
package de.zalronix.stemmer.implementation;

import java.util.Collection;

/**
 * Stemmer backed by a snowball program.
 */
public class SnowballStemmer extends AbstractStemmer {

	private final org.tartarus.snowball.SnowballStemmer	snowball;

	public SnowballStemmer(org.tartarus.snowball.SnowballStemmer program) {
			// No stopwords are loaded here, so only the filtering added later applies.
			snowball = program;
	}

	public SnowballStemmer(String stopwordfile, org.tartarus.snowball.SnowballStemmer program) {

		snowball = program;

		Collection<String> lines = StopWordLoader.getStopWords(stopwordfile);

		addGeneralPreStopWords(lines);
	}

	@Override
	protected String[] encodeWord(String token) {
		// setCurrent, stem and getCurrent must run in this order on the same program object, since
		// it holds the word between the calls.
		try {
			snowball.setCurrent(token);
			snowball.stem();
			return new String[]{snowball.getCurrent()};
		}
		catch(Throwable ex) {
			ex.printStackTrace();
			System.out.println("Problems with token ->"+token+"<-");
			// Returning null makes stem(text, ...) skip the token and stem(String) return the
			// lowercased token.
			return null;
		}
	}
}
