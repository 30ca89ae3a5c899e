/*
 * Runs the inherited text path on this object while sending every step to one inner Snowball
 * German stemmer. That inner stemmer holds the stopword lists and does the stemming. Single-word
 * stemming, filtering and tokenizing go straight to it.
 */
package de.zalronix.stemmer.implementation;

import de.zalronix.stemmer.IStemmer;
import org.tartarus.snowball.ext.germanStemmer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Multi lingual stemmer that can read/process/stem german, english, french and italien.
 */
public class MultiLingualStemmer extends AbstractStemmer {

	private final AbstractStemmer	stemmer;


	public MultiLingualStemmer() {
		// The inner stemmer must be assigned before addGeneralPreStopWords below, because the
		// overridden method writes into it. The stopwords are the union of the German, English,
		// French and Italian lists.
		stemmer = new SnowballStemmer("german", new germanStemmer());

		Set<String> stopwords =
				StopWordLoader.getStopWords(StopWordLoader.MULTILINGUAL_STOPWORDS);
		addGeneralPreStopWords(stopwords);
	}

	/**
	 * 
	 * 1) general stopword list
	 * 
	 */
	@Override
	public void addGeneralPreStopWords(Collection<String> col) {
		stemmer.addGeneralPreStopWords(col);
	}

	@Override
	public void clearStopWords() {
		stemmer.clearStopWords();
	}

	/**
	 * 1) class specific stopword list
	 */
	@Override
	public void addPreStopWords(Collection<String> col) {
		stemmer.addPreStopWords(col);
	}

	/**
	 * stem
	 */
	@Override
	protected String[] encodeWord(String token) {
		// The final stem(text, ...) on this object calls the overridden hooks: prefilter,
		// isValidKey, the stopword checks and this one. Each of them reads the inner stemmer's
		// state.
		return stemmer.encodeWord(token);
	}

	@Override
	public String filter(String text) {
		return stemmer.filter(text);
	}

	@Override
	public ArrayList<String> getStopwords() {
		return stemmer.getStopwords();
	}

	@Override
	public boolean isPostStopWord(String stopword) {
		return stemmer.isPostStopWord(stopword);
	}

	@Override
	public boolean isPreStopWord(String stopword) {
		return stemmer.isPreStopWord(stopword);
	}

	@Override
	protected boolean isValidKey(String token) {
		return stemmer.isValidKey(token);
	}

	@Override
	protected String prefilter(String text) {
		return stemmer.prefilter(text);
	}

	@Override
	public void replaceStopwords(IStemmer st) {
		stemmer.replaceStopwords(st);
	}

	@Override
	public void setPostStopWords(ArrayList<String> post) {
		stemmer.setPostStopWords(post);
	}

	@Override
	public void setPreStemmerMinWordSize(int minwordsize) {
		stemmer.setPreStemmerMinWordSize(minwordsize);
	}

	@Override
	public void setUseAsWhitelist(boolean b) {
		// The inherited stem(text, ...) reads the outer flag, filter the inner one.
		super.setUseAsWhitelist(b);
		// Both flags must be set together, or the two paths would disagree on whether stopword
		// mode or whitelist mode applies.
		stemmer.setUseAsWhitelist(b);
	}

	@Override
	public synchronized String stem(String token) {
		// Synchronizes on the inner stemmer as well as on this object.
		return stemmer.stem(token);
	}

	@Override
	public String tokenize(String text) {
		return stemmer.tokenize(text);
	}

}
